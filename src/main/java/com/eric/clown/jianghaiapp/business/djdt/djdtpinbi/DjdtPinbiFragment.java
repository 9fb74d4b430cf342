/*
 * Shows a three-column grid of StarItem entries, each with a name and an image, plus a rule link
 * that opens DjdtPinbiguizeActivity. The fragment builds its presenter at construction and passes
 * itself as the view. loadData sends an empty NoneParam as JSON through loadStars, and the results
 * come back in showStars, which hands them to the adapter. The layout manager and dividers are set
 * in showLoadingDialog, the adapter in initViewData, and the click handler in initListeners.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbi;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.StarItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtpinbiguize.DjdtPinbiguizeActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtPinbiFragment extends BaseFragment implements DjdtPinbiContract.View2{
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private LayoutItemAdapter<StarItem> adapter;
    /**
     * Created with this fragment as its view, and the presenter keeps that reference for its
     * loading and result callbacks.
     */
    private DjdtPinbiContract.Presenter presenter = new DjdtPinbiPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djdtpinbi_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Horizontal and vertical dividers are sized by separate dimension resources (_20 and
        // _10), so row and column gaps can differ.
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_20)
                .build()
        );
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10)
                .build()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<StarItem>(getContext(), R.layout.djdtpinbi_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, StarItem item) {
                // For each cell, writes item.getFname() into tv_name and loads item.getImages()
                // into iv_photo.
                holder.setText(R.id.tv_name, item.getFname())
                        .loadImage(R.id.iv_photo, item.getImages());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), DjdtPinbiguizeActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadStars(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showStars(List<StarItem> starItemList) {
        // The adapter must already exist here, because it is created in initViewData rather than
        // at construction.
        adapter.addAll(starItemList);
    }
}
