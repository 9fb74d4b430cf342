/*
 * Lists one brand's coupons (service type "2") in pages of 20, fetched through
 * ShqStoreDetailPresenter and appended to the adapter. Scrolling to the bottom of the
 * LoadMoreRecyclerView calls loadData again. page and hasMore track progress: page advances only
 * after a non-empty result, and hasMore turns false once a result is shorter than 20. Tapping a
 * coupon whose end date is still in the future asks the presenter to claim it for the current
 * user, and the answer arrives in showCouponResult as a toast.
 */
package com.eric.clown.jianghaiapp.business.shq.shqyouhuiquan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailContract;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailPresenter;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetcouponParam;
import com.eric.clown.jianghaiapp.param.GetserviceallbybrandParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 商家优惠券列表（type "2"），点击领取未过期的优惠券
 */
public class ShqYouhuiquanFragment extends BaseFragment implements ShqStoreDetailContract.View2 {
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * The presenter is created at field initialisation with this fragment as its view, before any
     * views are bound.
     */
    private ShqStoreDetailContract.Presenter presenter = new ShqStoreDetailPresenter(this);
    /**
     * Pages count from 1 and advance in showServiceList.
     */
    private int page = 1;
    private boolean hasMore = true;
    private GetbrandItem brand;
    private LayoutItemAdapter<GetserviceallbybrandItem> adapter;

    @Override
    protected void initVariables() {
        // The brand must be present before loadData runs, since loadData reads brand.getId().
        brand = (GetbrandItem) getArguments().getSerializable("bid");
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(), R.layout.shqyouhuiquan_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final GetserviceallbybrandItem item) {
                holder.setText(R.id.tv_price, String.valueOf(item.getPoints()))
                        .setText(R.id.tv_name, item.getContent())
                        .setText(R.id.tv_content, item.getTitle())
                        .setText(R.id.tv_date, item.getStartDate());
                // The listener is reset on every bind, so a recycled row always captures its
                // current item rather than the one it showed before.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // End dates must match this pattern exactly; a value without the time part
                        // fails to parse, and the ParseException is only printed, so no toast
                        // appears.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // A null end date, or one that is now or already past, counts as
                            // expired; only a strictly future end date allows claiming.
                            if (item.getEndDate() != null && new Date().before(sdf.parse(item.getEndDate()))) {
                                // Coupon and user ids are sent as strings; getUserInfo comes from
                                // BaseFragment.
                                presenter.getCoupon(JsonUtils.toJson(new GetcouponParam(String.valueOf(item.getId()),
                                        String.valueOf(getUserInfo().getId()))));
                            } else {
                                ToastUtils.show("已过期");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Every bottom-reached scroll calls loadData, and hasMore decides there whether a request
        // is made.
        rvItem.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        if (hasMore) {
            // The page size of 20 here must match the 20 in showServiceList that detects the last
            // page.
            presenter.loadServiceList(JsonUtils.toJson(new GetserviceallbybrandParam(String.valueOf(brand.getId()),
                    "2", String.valueOf(20), String.valueOf(page))), "2");
        } else {
            // Once the last page is reached, further bottom scrolls only show this toast.
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public void showServiceList(List<GetserviceallbybrandItem> serviceList, String type) {
        // Example: page 1 returns 20 items, so page becomes 2 and hasMore stays true; page 2
        // returns 7, so they are appended, page becomes 3 and hasMore turns false. An empty result
        // leaves page unchanged and also ends paging.
        if (serviceList.size() > 0) {
            page++;
            adapter.addAll(serviceList);
        }
        if (serviceList.size() < 20) {
            hasMore = false;
        }
    }

    @Override
    public void showCouponResult(String result) {
        // The presenter's result string is shown unchanged.
        ToastUtils.show(result);
    }

    @Override
    public void showExchangeResult(String result) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.shqyouhuiquan_frg;
    }
}
