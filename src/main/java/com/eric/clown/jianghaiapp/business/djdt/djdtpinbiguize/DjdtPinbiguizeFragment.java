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
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.List;

public class DjdtPinbiguizeFragment extends BaseFragment implements DjdtPinbiguizeContract.View2{
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private c_2<StartruleInfo> adapter;
    private DjdtPinbiguizeContract.Presenter presenter = new DjdtPinbiguizePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djdtpinbiguize_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000).d(R.dimen.height_explore_divider_0)
                .b()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<StartruleInfo>(getContext(), R.layout.djdtpinbiguize_adp) {
            @Override
            protected void a(d holder, StartruleInfo item) {
                ImageView photo = (ImageView) holder.a(R.id.iv_photo);
                ImageLoader.display(DjdtPinbiguizeFragment.this, photo, item.getImages(), ImageOptions.defaults());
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
        adapter.a(rulesItemList);
    }
}
