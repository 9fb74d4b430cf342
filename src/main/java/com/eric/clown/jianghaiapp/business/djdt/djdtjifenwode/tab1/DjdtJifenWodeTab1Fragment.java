/*
 * Shows a paged list of MycouponItem rows and sends a use request when a row is tapped. loadData
 * builds a JSON page request from the user id, pageNum and a page size of 20, and the presenter
 * answers through showCoupons. Only loadData and showCoupons read or change pageNum and hasMore,
 * the paging state they share. The load-more listener on rvItem calls loadData again.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab1;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MycouponItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.MycouponParam;
import com.eric.clown.jianghaiapp.param.SingleIdParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class DjdtJifenWodeTab1Fragment extends BaseFragment implements DjdtJifenWodeTab1Contract.View2 {
    @Override
    protected void showLoadingDialog() {
        // Gives rvItem a vertical LinearLayoutManager and a divider built from a color resource
        // and a dimension resource, so rvItem must already be bound when this runs.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    private LayoutItemAdapter<MycouponItem> adapter;
    /**
     * The presenter is built with this fragment as its view, so every response it handles calls
     * back into this fragment.
     */
    private DjdtJifenWodeTab1Contract.Presenter presenter = new DjdtJifenWodeTab1Presenter(this);

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<MycouponItem>(getContext(), R.layout.djdtjifenwodetab1_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MycouponItem item) {
                // Each row shows the points value converted to text, the title, the content and
                // the start date.
                holder
                        .setText(R.id.tv_price, String.valueOf(item.getPoints()))
                        .setText(R.id.tv_name, item.getTitle())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_date, item.getStartDate());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {
                            // Only rows whose type is "1" post a use request, with the item id
                            // wrapped in SingleIdParam and serialized to JSON; any other type,
                            // null included, only shows a toast.
                            if ("1".equals(item.getType())) {
                                presenter.useCoupon(JsonUtils.toJson(new SingleIdParam(String.valueOf(item.getId()))));
                            } else {
                                ToastUtils.show("已过期");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenwodetab1_frg;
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

    private int pageNum = 1;
    private boolean hasMore = true;

    @Override
    protected void loadData() {
        // Requests page pageNum with 20 rows for getUserInfo()'s id. Once hasMore is false, no
        // request is sent and a toast is shown instead.
        if (hasMore)
            presenter.loadCoupons(JsonUtils.toJson(new MycouponParam(
                    String.valueOf(getUserInfo().getId()), String.valueOf(pageNum), String.valueOf(20))
            ));
        else ToastUtils.show("已加载全部数据");
    }

    /**
     * The presenter calls this with the parsed data list. A null list throws on size(), and the
     * presenter's response handler catches and logs that exception.
     */
    @Override
    public void showCoupons(List<MycouponItem> coupons) {
        //判断list是否为空
        if (coupons.size() == 0) {
            //do nothing
        } else {
            // Worked paging: page 1 returns 20 rows, so pageNum becomes 2 and hasMore stays true.
            // Page 2 returns 7 rows, so pageNum becomes 3 and hasMore turns false. An empty list
            // changes neither value, so the next load asks for the same page again.
            adapter.addAll(coupons);
            pageNum++;
            if (coupons.size() < 20) {
                hasMore = false;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }
}
