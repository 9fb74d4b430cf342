/*
 * Shows ServicestarruleItem entries as a vertical list of images. The presenter is created during
 * construction with this fragment as its view. loadData requests the rules with a JSON body built
 * from NoneParam, and the presenter calls back showRules with the parsed list, which fills the
 * adapter built in initViewData. Every hook dereferences bound views, so binding must come first.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ServicestarruleItem;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class ShgyFuwuzhixingguizeFragment extends BaseFragment implements ShgyFuwuzhixingguizeContract.View2 {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Created while the fragment is constructed, passing this as the view, so the presenter's
     * non-null check always passes.
     */
    private ShgyFuwuzhixingguizeContract.Presenter presenter = new ShgyFuwuzhixingguizePresenter(this);
    private LayoutItemAdapter<ServicestarruleItem> adapter;

    @Override
    protected void showLoadingDialog() {
        // Uses a vertical LinearLayoutManager and a divider sized by height_explore_divider_0, so
        // the images sit against each other; calling this again would add a second decoration.
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).
                colorResId(R.color.gray_00000000).
                sizeResId(R.dimen.height_explore_divider_0).
                build());
    }

    @Override
    protected void initViewData() {
        // Each row inflates image_adp, and convert loads the item's images value into iv_photo
        // through ImageLoader with the default options, passing this fragment as the load's owner.
        adapter = new LayoutItemAdapter<ServicestarruleItem>(getContext(), R.layout.image_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, ServicestarruleItem item) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
                ImageLoader.loadImage(ShgyFuwuzhixingguizeFragment.this, imageView, item.getImages(),
                        ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The body is NoneParam as JSON; the rules arrive asynchronously through showRules.
        presenter.requestRules(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showRules(List<ServicestarruleItem> rules) {
        // Called by the presenter only for response code 000000; adapter exists only after
        // initViewData, so an earlier call throws a NullPointerException.
        adapter.addAll(rules);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        // Layout for this fragment; it must hold all five bound ids, or binding fails.
        return R.layout.shgyfuwuzhixingguize_frg;
    }
}
