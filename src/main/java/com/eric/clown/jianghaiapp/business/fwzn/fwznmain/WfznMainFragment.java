/*
 * Builds the service-guide landing screen: six shadowed icons that open other screens, plus a list
 * of notice titles loaded from the server. The fragment creates its WfznMainPresenter as a field
 * and passes itself in, so the presenter's callback later reaches showList on this same instance
 * after loadData sends a request. The RecyclerView gets its layout manager and divider in
 * showLoadingDialog and its adapter in initViewData. Both must have run before a response reaches
 * showList, which uses the adapter directly.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznmain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidenoticeItem;
import com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu.FwznGongqingfuActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznminshengshishi.FwznMinshengshishiActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznshehuibaozhang.FwznShehuibaozhangActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili.fwznWanggezhiliActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class WfznMainFragment extends BaseFragment implements WfznMainContract.WfznMainView {

    /**
     * Created together with the fragment and given the fragment itself, so the presenter keeps
     * this fragment as its view for its whole life. The checkNotNull in its constructor cannot
     * fail, because this is never null.
     */
    private WfznMainContract.NoticeFetcher fetcher = new WfznMainPresenter(this);
    /**
     * Null until initViewData assigns it. showList dereferences it, so a response must not arrive
     * before then.
     */
    private LayoutItemAdapter<GetserviceguidenoticeItem> adapter;


    /**
     * Each sl_icon view is the tap target for one follow-up screen; initListeners wires them.
     */
    @BindView(R.id.sl_icon1)
    ShadowLayout slIcon1;
    @BindView(R.id.sl_icon2)
    ShadowLayout slIcon2;
    @BindView(R.id.sl_icon3)
    ShadowLayout slIcon3;
    @BindView(R.id.sl_icon4)
    ShadowLayout slIcon4;
    @BindView(R.id.sl_icon5)
    ShadowLayout slIcon5;
    @BindView(R.id.sl_icon6)
    ShadowLayout slIcon6;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Holds the notice titles. showLoadingDialog configures it and initViewData gives it its
     * adapter.
     */
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @Override
    public int getLayoutId() {
        return R.layout.wfznmain_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // A RecyclerView with no layout manager lays out no rows, so this must be set before items
        // can appear.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // addItemDecoration adds to the existing decorations rather than replacing them. If this
        // method runs again on the same view, the dividers stack. The divider's colour and
        // thickness come from the two resources.
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_1).build());
    }

    @Override
    protected void initViewData() {

        // Each row inflates wfznmain_adp and fills in only the item's title.
        adapter = new LayoutItemAdapter<GetserviceguidenoticeItem>(getContext(), R.layout.wfznmain_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceguidenoticeItem item) {
                // The title passes through removeLineBreaks before it is set, so tv_title shows
                // that method's result rather than the raw server field.
                holder.setText(R.id.tv_title, removeLineBreaks(item.getTitle()));
            }

        };
        rvItem.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        // slIcon1 and slIcon5 open the same FwznGongqingfuActivity. Only the type and name entries
        // in the map tell the two launches apart.
        slIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on every tap, holding type "1" and a display name for
                // IntentUtils to pass along.
                HashMap<String, String> param = new HashMap<>();
                param.put("type", "1");
                param.put("name", "党建工作");
                IntentUtils.startActivity(getActivity(), FwznGongqingfuActivity.class, param);
            }
        });

        // The other four icons launch their screens with no extra parameters.
        slIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), FwznMinshengshishiActivity.class);
            }
        });

        slIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), FwznShehuibaozhangActivity.class);
            }
        });

        slIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), fwznWanggezhiliActivity.class);
            }
        });

        slIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> param = new HashMap<>();
                param.put("type", "5");
                param.put("name", "群团");
                IntentUtils.startActivity(getActivity(), FwznGongqingfuActivity.class, param);
            }
        });

        slIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), FwznQitaActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // NoneParam carries no request fields; its JSON form becomes the POST body. The result
        // arrives later, asynchronously, through showList.
        fetcher.fetch(JsonUtils.toJson(new NoneParam()));

    }

    @Override
    public void showList(List<GetserviceguidenoticeItem> list) {
        // Called from the presenter's response callback. Any exception thrown here is caught and
        // logged by the presenter's handleResponse instead of reaching the app.
        adapter.addAll(list);
    }
}
