/*
 * Lists notice titles in a RecyclerView. loadData sends a serialized NoneParam through
 * GonggaoPresenter, and showNotices passes the returned OneGardonNoticeInfo list to the adapter.
 * Each row shows a single notice's title.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.OneGardonNoticeInfo;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjzhtGonggaoFragment extends BaseFragment implements GonggaoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Created during field initialization, so the presenter holds this fragment from the moment
     * the fragment is constructed.
     */
    private GonggaoContract.Presenter presenter = new GonggaoPresenter(this);

    private LayoutItemAdapter<OneGardonNoticeInfo> adapter;

    /**
     * Despite its name, this gives rvItem a vertical LinearLayoutManager and a divider decoration.
     * Each call adds another decoration on top of any already present.
     */
    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // thin gray divider between list items
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_e5e6e7)
                .sizeResId(R.dimen.height_explore_divider_1)
                .build());
    }

    @Override
    protected void initViewData() {
        // Each row inflates djzhtmain2_adp and shows only the notice's title in tv_content.
        adapter = new LayoutItemAdapter<OneGardonNoticeInfo>(getContext(), R.layout.djzhtmain2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, OneGardonNoticeInfo bean) {
                holder.setText(R.id.tv_content, bean.getTitle());
            }
        };

        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The request body is whatever JsonUtils produces for a new NoneParam, and the presenter posts
     * it unchanged.
     */
    @Override
    protected void loadData() {
        NoneParam param = new NoneParam();
        String paramStr = JsonUtils.toJson(param);
        presenter.requestData(paramStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtgonggao_frg;
    }

    /**
     * Reached from the presenter's success path. It uses the adapter field, so initViewData must
     * already have run; until then adapter is null.
     */
    @Override
    public void showNotices(List<OneGardonNoticeInfo> beans) {
        adapter.addAll(beans);
    }
}
