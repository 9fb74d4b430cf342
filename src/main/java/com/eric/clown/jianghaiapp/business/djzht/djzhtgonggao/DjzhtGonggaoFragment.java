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
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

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

    private GonggaoContract.Presenter presenter = new GonggaoPresenter(this);

    private c_2<OneGardonNoticeInfo> adapter;

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // thin gray divider between list items
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_e5e6e7)
                .d(R.dimen.height_explore_divider_1)
                .b());
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<OneGardonNoticeInfo>(getContext(), R.layout.djzhtmain2_adp) {
            @Override
            protected void a(d holder, OneGardonNoticeInfo bean) {
                holder.a(R.id.tv_content, (CharSequence) bean.getTitle());
            }
        };

        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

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

    @Override
    public void showNotices(List<OneGardonNoticeInfo> beans) {
        adapter.a(beans);
    }
}
