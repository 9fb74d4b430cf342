package com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.param.GetserviceguidecontentbytypeParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.List;

public class fwznWanggezhiliFragment extends BaseFragment implements FwznWanggezhiliContract.View2 {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private FwznWanggezhiliContract.Presenter presenter = new FwznWanggezhiliPresenter(this);
    private c_2<GetserviceguidecontentbytypeInfo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fwznwanggezhili_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_1)
                .b());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViewData() {

        adapter = new c_2<GetserviceguidecontentbytypeInfo>(getContext(), R.layout.fwznqita_adp) {
            @Override
            protected void a(d holder, GetserviceguidecontentbytypeInfo item) {
                ImageView iv = (ImageView) holder.a(R.id.iv_photo);
                ImageLoader.display(fwznWanggezhiliFragment.this, iv, item.getImages(), ImageOptions.defaultOptions());

            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        presenter.requestGuides(JsonUtils.toJson(new GetserviceguidecontentbytypeParam("4")));
    }


    @Override
    public void showList(List<GetserviceguidecontentbytypeInfo> list) {
        ((com.dalsarix.adapter.b_2) adapter).a(list);
    }
}
