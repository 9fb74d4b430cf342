/*
 * Shows a list of items fetched for one of four categories, chosen by the "ID" argument kept in
 * type. The hooks read the argument, give the RecyclerView its layout and divider, build the
 * adapter, and ask the presenter for data. loadData and showList use type and adapter, so they
 * depend on initVariables and initViewData having run first. When the presenter delivers a list,
 * showList appends it and sets the header text and image for the category. Tapping a row opens
 * DjzhtJiankangyixiaoshiActivity with the item and the category.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetfourcenterItem;
import com.eric.clown.jianghaiapp.business.djzht.djzhtjiankangyixiaoshi.DjzhtJiankangyixiaoshiActivity;
import com.eric.clown.jianghaiapp.param.GetfourcenterParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * djzhtyiliao 医疗
 */
public class DjzhtYiliaoFragment extends BaseFragment implements YiliaoContract.View2{

    /**
     * Built during field initialization with this fragment as its view, so the presenter can call
     * back showList and the loading hooks.
     */
    private YiliaoContract.Presenter presenter = new YiliaoPresenter(this);

    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;

    private LayoutItemAdapter<GetfourcenterItem> adapter;
    /**
     * Category code from the "ID" argument. "1" to "4" pick row backgrounds and header content;
     * any other value, including null, leaves them unchanged.
     */
    private String type;

    @Override
    protected void initVariables() {
        // getArguments() returns null for a fragment created without arguments;
        // DjzhtYiliaoActivity sets them before adding the fragment.
        type=getArguments().getString("ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtyiliao_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Gives the list a vertical linear layout and a white divider sized by
        // height_explore_divider_10. addItemDecoration stacks, so running this hook twice would
        // draw two dividers per gap.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.white)
                .sizeResId(R.dimen.height_explore_divider_10).build());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetfourcenterItem>(getContext(), R.layout.djzhtyiliao_adp) {
            @Override
            protected void convert(AdapterViewHolder viewHolder, GetfourcenterItem item) {
                viewHolder.setText(R.id.tv_contact, item.getBname());
                // "2" and "4" share the bg2 background; an unknown type keeps whatever background
                // the row layout defines.
                if ("1".equals(type)){
                    viewHolder.setBackgroundResource(R.id.tv_contact, R.drawable.djzht_sizhongxin_bg4);
                }else if ("2".equals(type)){
                    viewHolder.setBackgroundResource(R.id.tv_contact, R.drawable.djzht_sizhongxin_bg2);
                }else if ("3".equals(type)){
                    viewHolder.setBackgroundResource(R.id.tv_contact, R.drawable.djzht_sizhongxin_bg1);
                }else if ("4".equals(type)){
                    viewHolder.setBackgroundResource(R.id.tv_contact, R.drawable.djzht_sizhongxin_bg2);
                }
                // A fresh listener is set on every bind and replaces the old one, so a recycled
                // row opens the item it currently shows.
                viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("info",item);
                        // The receiving activity gets the clicked item under "info" and the
                        // category under "id".
                        hashMap.put("id",type);
                        IntentUtils.startActivity(DjzhtYiliaoFragment.this.getActivity(), DjzhtJiankangyixiaoshiActivity.class, hashMap);
                    }
                    });
            }
        };
        rvItem.setAdapter(adapter);
    }


    @Override
    protected void loadData() {
        // The category is wrapped in GetfourcenterParam and serialized to JSON as the request
        // body.
        presenter.requestData(JsonUtils.toJson(new GetfourcenterParam(type)));
    }
    @Override
    public void showList(List<GetfourcenterItem> list) {
        adapter.addAll(list);
        // The header depends only on type, not on the list contents. For example, type "3" shows
        // 养老 with djzht_fw_bg1 even when the list is empty.
        if ("1".equals(type)){
            tvTitle.setText("医疗");
            ivTitle.setImageResource(R.drawable.djzht_yiliao_bg1);
        }else if ("2".equals(type)){
            tvTitle.setText("教育");
            ivTitle.setImageResource(R.drawable.djzht_jy_bg1);
        }else if ("3".equals(type)){
            tvTitle.setText("养老");
            ivTitle.setImageResource(R.drawable.djzht_fw_bg1);
        }else if ("4".equals(type)){
            tvTitle.setText("金融");
            ivTitle.setImageResource(R.drawable.djzht_jr_bg1);
        }
    }
}
