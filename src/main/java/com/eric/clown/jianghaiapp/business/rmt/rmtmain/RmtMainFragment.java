/*
 * Shows seven image tiles that each open a web page in HtmlActivity. loadData asks
 * RmtMainPresenter for the item list, which returns asynchronously through showItems and is cached
 * in items. A tap looks up the cached item whose title equals the tile's fixed title and passes
 * its skip URL, its title and a background drawable. Taps before the list arrives, or with no
 * matching title, do nothing.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtmain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetfusionmediaItem;
import com.eric.clown.jianghaiapp.business.html.HtmlActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

public class RmtMainFragment extends BaseFragment implements RmtMainContract.View2 {
    @BindView(R.id.ll_main)
    FrameLayout llMain;
    @BindView(R.id.iv_jianghaixianfeng)
    ImageView ivJianghaixianfeng;
    @BindView(R.id.iv_gongchandangyuan)
    ImageView ivGongchandangyuan;
    @BindView(R.id.iv_dongzhouxianfeng)
    ImageView ivDongzhouxianfeng;
    @BindView(R.id.iv_jiangsuxianfeng)
    ImageView ivJiangsuxianfeng;
    @BindView(R.id.iv_meiligaoxinqu)
    ImageView ivMeiligaoxinqu;
    @BindView(R.id.iv_zhuimengjiexi)
    ImageView ivZhuimengjiexi;
    @BindView(R.id.iv_xuexiqianguo)
    ImageView ivXuexiqianguo;

    /**
     * Built with this fragment as its view, so the presenter's showItems, toast and loading calls
     * all land here.
     */
    private RmtMainContract.Presenter presenter = new RmtMainPresenter(this);
    /**
     * Null until showItems runs; each response replaces the whole list.
     */
    private List<GetfusionmediaItem> items;

    @Override
    protected void initListeners() {
        // Each tile is tied to one fixed title string, which must equal an item title exactly,
        // character for character, or the tap opens nothing.
        ivJianghaixianfeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("江海先锋");
            }
        });
        ivGongchandangyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("共产党员");
            }
        });
        ivDongzhouxianfeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("东洲先锋");
            }
        });
        ivJiangsuxianfeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("江苏先锋");
            }
        });
        ivMeiligaoxinqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("海门街道魅力主城");
            }
        });
        ivZhuimengjiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("追梦解西");
            }
        });
        ivXuexiqianguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHtmlByTitle("学习强国");
            }
        });
    }

    /**
     * Linear scan with a case-sensitive equals; the first match wins, so if two items were both
     * titled "学习强国", only the first one's URL would open.
     */
    private void openHtmlByTitle(String title) {
        // 列表尚未加载时忽略点击
        if (items == null) {
            return;
        }
        for (GetfusionmediaItem item : items) {
            if (title.equals(item.getTitle())) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(HtmlActivity.EXTRA_URL, item.getSkipUrl());
                hashMap.put(HtmlActivity.EXTRA_TITLE, item.getTitle());
                hashMap.put(HtmlActivity.EXTRA_TITLE_IMG, R.drawable.rmt_main_bg1);
                // The title image is always rmt_main_bg1, whichever tile was tapped.
                IntentUtils.startActivity(getActivity(), HtmlActivity.class, hashMap);
                break;
            }
        }
    }

    @Override
    protected void loadData() {
        // A NoneParam serialized to JSON is the request body; the answer arrives later via
        // showItems, not as a return value.
        presenter.requestItems(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.rmtmain_frg;
    }

    @Override
    public void showItems(List<GetfusionmediaItem> items) {
        this.items = items;
    }

}
