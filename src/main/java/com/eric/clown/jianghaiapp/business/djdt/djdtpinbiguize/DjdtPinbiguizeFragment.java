/*
 * Shows a single-column list of StartruleInfo entries, with one image per row. The fragment
 * creates its presenter with itself as the view. loadData sends an empty NoneParam as JSON through
 * loadRules, and the results come back in showRules, which passes them to the adapter.
 * showLoadingDialog sets the layout manager and divider, initViewData sets the adapter, and
 * initListeners registers nothing.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbiguize;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.StartruleInfo;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtPinbiguizeFragment extends BaseFragment implements DjdtPinbiguizeContract.View2{
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private LayoutItemAdapter<StartruleInfo> adapter;
    private DjdtPinbiguizeContract.Presenter presenter = new DjdtPinbiguizePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djdtpinbiguize_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // A vertical LinearLayoutManager gives one row per rule, and the divider size comes from
        // height_explore_divider_0.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_0)
                .build()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<StartruleInfo>(getContext(), R.layout.djdtpinbiguize_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, StartruleInfo item) {
                ImageView photo = (ImageView) holder.getView(R.id.iv_photo);
                // Loads the image through ImageLoader with this fragment and the default
                // ImageOptions. The star grid uses the holder's loadImage helper instead.
                ImageLoader.loadImage(DjdtPinbiguizeFragment.this, photo, item.getImages(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        presenter.loadRules(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showRules(List<StartruleInfo> rulesItemList) {
        // The adapter must already exist when the first result arrives, because initViewData
        // creates it.
        adapter.addAll(rulesItemList);
    }
}
