package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab1;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MypointItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.ChangegiftParam;
import com.eric.clown.jianghaiapp.param.MyPointParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.List;

public class ShgyJifenWodeTab1Fragment extends BaseFragment implements ShgyJifenWodeTab1Contract.View2 {

    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    private c_2<MypointItem> adapter;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private ShgyJifenWodeTab1Contract.Presenter presenter = new ShgyJifenWodeTab1Presenter(this);
    private int pageIndex = 1;
    private boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.shgyjifenwodetab1_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_10)
                .b());
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<MypointItem>(getContext(),
                R.layout.djdtjifenwodetab2_adp) {
            @Override
            protected void a(d holder, final MypointItem item) {
                holder.a(R.id.tv_name, (CharSequence) item.getTitle())
                        .a(R.id.tv_point, (CharSequence) (Math.abs(item.getPoint().intValue()) + "积分"));
                if ("0".equals(item.getIsuse())) {
                    holder.a(R.id.tv_state, (CharSequence) "未使用");
                } else {
                    holder.a(R.id.tv_state, (CharSequence) "已使用");
                }
                holder.a(R.id.iv_photo, item.getImages());
                holder.a().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(item.getIsuse())) {
                            presenter.exchangeGift(JsonUtils.toJson(new ChangegiftParam(String.valueOf(item.getId()))));
                        } else {
                            ToastUtils.showToast("已使用");
                        }
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        rvItem.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (hasMore) {
            presenter.loadPoints(JsonUtils.toJson(new MyPointParam(String.valueOf(getUserInfo().getId()),
                    String.valueOf(pageIndex), String.valueOf(20))));
        } else {
            ToastUtils.showToast("已加载全部数据");
        }
    }

    @Override
    public void showPoints(List<MypointItem> activities) {
        if (activities.size() > 0) {
            ((com.dalsarix.adapter.b_2) adapter).a(activities);
            pageIndex++;
            if (activities.size() < 20) {
                hasMore = false;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }
}
