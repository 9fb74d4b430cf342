/*
 * Shows the market rules as a vertical list of images. The presenter is built with this fragment
 * as its view. loadData sends an empty NoneParam as JSON, and the presenter's success callback
 * hands the parsed list back through showMarketrules into the adapter.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MarketrulesItem;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjcsDangjianchaoshiguizeFragment extends BaseFragment implements DjcsDangjianchaoshiguizeContract.View2 {
    /**
     * Created in initViewData and null before that, so showMarketrules needs initViewData to have
     * run first.
     */
    private LayoutItemAdapter<MarketrulesItem> adapter;

    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Built during field initialization, so the presenter holds this fragment as its view from
     * construction on.
     */
    private DjcsDangjianchaoshiguizeContract.Presenter presenter = new DjcsDangjianchaoshiguizePresenter(this);

    @Override
    protected void showLoadingDialog() {
        // Despite the method name, this sets up the list: a vertical linear layout plus a divider
        // built from the gray_00000000 color and height_explore_divider_1 size resources.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(
                new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_1).build()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<MarketrulesItem>(getContext(),  R.layout.djcsdangjianchaoshiguize_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MarketrulesItem info) {
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_photo);
                // Each row binds only the item's image into iv_photo; no other MarketrulesItem
                // field is displayed.
                ImageLoader.loadImage(DjcsDangjianchaoshiguizeFragment.this, ivImg, info.getImages(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        presenter.requestMarketrules(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showMarketrules(List<MarketrulesItem> datas) {
        adapter.addAll(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djcsdangjianchaoshiguize_frg;
    }

}
