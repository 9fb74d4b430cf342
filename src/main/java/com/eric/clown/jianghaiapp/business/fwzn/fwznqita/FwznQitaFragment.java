package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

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

public class FwznQitaFragment extends BaseFragment implements FwznQitaContract.View2 {

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private FwznQitaContract.Presenter presenter;
    private c_2<GetserviceguidecontentbytypeInfo> adapter;

    public FwznQitaFragment() {
        presenter = new FwznQitaPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fwznqita_frg;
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
    protected void initViewData() {
        adapter = new c_2<GetserviceguidecontentbytypeInfo>(getContext(), R.layout.fwznqita_adp) {
            @Override
            protected void a(d holder, GetserviceguidecontentbytypeInfo commInfo) {
                ImageView albumImg = (ImageView) holder.a(R.id.iv_photo);
                ImageLoader.display(FwznQitaFragment.this, albumImg, commInfo.getImages(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        GetserviceguidecontentbytypeParam param = new GetserviceguidecontentbytypeParam("6");
        String paramStr = JsonUtils.toJson(param);
        presenter.requestGuides(paramStr);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showGuides(List<GetserviceguidecontentbytypeInfo> resultList) {
        ((com.dalsarix.adapter.b_2) adapter).a(resultList);
    }
}
