/*
 * Shows a grid of avatars from a list passed in through fragment arguments, with a title chosen by
 * a type flag. The base fragment's hooks split the work: initVariables reads the list and the
 * type, showLoadingDialog sets up the grid, spacing and title, initViewData builds the adapter,
 * and loadData fills it. loadData needs the adapter from initViewData. The title needs the type
 * from initVariables, so those hooks must run before them.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.RedtrumpetnopeopleInfo;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtHongselabaPersonFragment extends BaseFragment implements DjdtHongselabaPersonContract.View2 {

    /**
     * The presenter is built when the fragment is constructed and gets this fragment as its view;
     * its constructor rejects null.
     */
    private DjdtHongselabaPersonContract.Presenter presenter = new DjdtHongselabaPersonPresenter(this);

    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_attend)
    RecyclerView rvAttend;
    private List<RedtrumpetnopeopleInfo> items;
    private LayoutItemAdapter<RedtrumpetnopeopleInfo> adapter;
    /**
     * initVariables replaces this default with the "type" argument. If that argument is absent,
     * getString yields null, so the "not studied" title is shown.
     */
    private String type = "1";

    @Override
    protected void initVariables() {
        // The cast is unchecked: the argument must be a List of RedtrumpetnopeopleInfo. The
        // activity passes its intent's "data" extra through unchanged.
        items = (List<RedtrumpetnopeopleInfo>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
    }

    @Override
    protected void showLoadingDialog() {
        // Eight avatars per row.
        rvAttend.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        // Both decorations use the same color and size resources, so the gaps between rows match
        // the gaps between columns.
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        // The constant goes first so that a null type falls to the else branch instead of
        // throwing.
        if ("1".equals(type)) {
            tvTitle.setText("已学习人员");
        } else {
            tvTitle.setText("未学习人员");
        }
    }

    @Override
    protected void initViewData() {

        adapter = new LayoutItemAdapter<RedtrumpetnopeopleInfo>(getContext(), R.layout.djdthongselaba_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, RedtrumpetnopeopleInfo item) {
                // A flow of "1" shows the flag. Any other value, including null, hides it. Both
                // branches set visibility because holders are reused for other items.
                if ("1".equals(item.getFlow())) {
                    holder.setVisibility(R.id.tv_flag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_flag, View.GONE);
                }
                // head_default is shown while the image loads and in its place when it fails.
                holder.loadImageWithPlaceholder(R.id.iv_header, item.getImage(), R.drawable.head_default);
            }
        };
        rvAttend.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
        adapter.addAll(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdthongselabaperson_frg;
    }

}
