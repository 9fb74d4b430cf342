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
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.List;

public class DjdtPinbiFragment extends BaseFragment implements DjdtPinbiContract.View2{
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private c_2<StarItem> adapter;
    private DjdtPinbiContract.Presenter presenter = new DjdtPinbiPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djdtpinbi_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000).d(R.dimen.height_explore_divider_20)
                .b()
        );
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.c_2.a_2(getContext())
                .b(R.color.gray_00000000).d(R.dimen.height_explore_divider_10)
                .b()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<StarItem>(getContext(), R.layout.djdtpinbi_adp) {
            @Override
            protected void a(d holder, StarItem item) {
                // the CharSequence overload sets the text, the String overload loads the image
                ((d) holder.a(R.id.tv_name, (CharSequence) item.getFname()))
                        .a(R.id.iv_photo, item.getImages());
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
        adapter.a(starItemList);
    }
}
