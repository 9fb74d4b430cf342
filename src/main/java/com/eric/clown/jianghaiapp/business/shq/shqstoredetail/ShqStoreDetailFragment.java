/*
 * Shows one store's detail page with three short lists: points exchange items, coupons and
 * activities. Each list is filled from the same service-list request, sent with a different type
 * code. The store item comes from the "bid" argument and feeds both the header texts and every
 * request. loadData fires three requests through the presenter, whose replies arrive in
 * showServiceList and are routed by type to one adapter and its section. Taps on items or on a
 * section's more link are gated by hasType(); items that pass go to the presenter for exchange or
 * coupon claims, or open another screen.
 */
package com.eric.clown.jianghaiapp.business.shq.shqstoredetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqhuodong.ShqHuodongActivity;
import com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail.ShqHuodongdetailActivity;
import com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan.ShqJifenduihuanActivity;
import com.eric.clown.jianghaiapp.business.shq.shqyouhuiquan.ShqYouhuiquanActivity;
import com.eric.clown.jianghaiapp.param.ExchangeParam;
import com.eric.clown.jianghaiapp.param.GetcouponParam;
import com.eric.clown.jianghaiapp.param.GetserviceallbybrandParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 商家详情
 */
public class ShqStoreDetailFragment extends BaseFragment implements ShqStoreDetailContract.View2 {

    /**
     * The three sections share one pattern: rvItemN holds the list, llItemN is its header row and
     * tvMoreN opens the full list. showServiceList hides or shows each list and its header
     * together.
     */
    @BindView(R.id.rv_item1)
    RecyclerView rvItem1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.rv_item2)
    RecyclerView rvItem2;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.rv_item3)
    RecyclerView rvItem3;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.tv_more3)
    TextView tvMore3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_huodongtitle)
    TextView tvHuodongtitle;
    @BindView(R.id.tv_huodongcontent)
    TextView tvHuodongcontent;

    /**
     * Built with this fragment as its view, so replies from every request come back to this
     * instance.
     */
    private ShqStoreDetailContract.Presenter presenter = new ShqStoreDetailPresenter(this);
    private LayoutItemAdapter<GetserviceallbybrandItem> pointsAdapter;
    private LayoutItemAdapter<GetserviceallbybrandItem> couponAdapter;
    private LayoutItemAdapter<GetserviceallbybrandItem> activityAdapter;
    /**
     * With pageNum 1 and pageSize 3, each section asks for only the first three items; the more
     * links open the full screens.
     */
    private int pageNum = 1;
    private int pageSize = 3;

    /**
     * Set from the "bid" argument in initVariables and read by the header setup, loadData and the
     * more links, so all of those need initVariables to have run first.
     */
    private GetbrandItem brandItem;

    @Override
    public int getLayoutId() {
        return R.layout.shqstoredetail_frg;
    }

    @Override
    protected void initVariables() {
        // The cast requires the caller to have stored a GetbrandItem under "bid".
        brandItem = (GetbrandItem) getArguments().getSerializable("bid");
    }

    @Override
    protected void showLoadingDialog() {
        // Points items are laid out three per row, matching the page size of three, so one row
        // holds a full first page.
        rvItem1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Dividers take their color and size from resources, giving a fixed gap between rows.
        rvItem1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());

        rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());

        rvItem3.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem3.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());

        // Header texts come straight from the store item, so this method depends on brandItem
        // being set beforehand.
        tvTitle.setText(brandItem.getBname());
        tvHuodongcontent.setText(brandItem.getContent());
        tvHuodongtitle.setText(brandItem.getTitle());

    }

    @Override
    protected void initViewData() {
        // Each points item shows its title, image and point cost with a points suffix. Its
        // exchange button sends the item's points, the current user's id and the item id to the
        // presenter as JSON.
        pointsAdapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(), R.layout.shqjifenduihuan_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceallbybrandItem item) {
                holder.setText(R.id.tv_name, item.getTitle())
                        .loadImage(R.id.iv_photo, item.getImages())
                        .setText(R.id.tv_jifen, item.getPoints() + "积分");
                holder.setOnClickListener(R.id.tv_duihuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Users for whom hasType() is false get a toast telling non-party-member
                        // users to join community activities through the social welfare section
                        // instead; the same gate and toast recur below.
                        if (hasType()) {
                            presenter.exchange(JsonUtils.toJson(new ExchangeParam(String.valueOf(item.getPoints()),
                                    String.valueOf(getUserInfo().getId()), String.valueOf(item.getId()))));
                        } else {
                            ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                        }
                    }
                });

            }
        };
        rvItem1.setAdapter(pointsAdapter);


        couponAdapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(), R.layout.shqyouhuiquan_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceallbybrandItem item) {
                // For coupons, the points field is shown as the price and content as the name,
                // while the title fills the secondary line.
                holder.setText(R.id.tv_price, String.valueOf(item.getPoints()))
                        .setText(R.id.tv_name, item.getContent())
                        .setText(R.id.tv_content, item.getTitle())
                        .setText(R.id.tv_date, item.getStartDate());
                // The whole row is clickable here, unlike the points list, where only the exchange
                // button reacts.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //判断是否有type

                        if (hasType()) {
                            // The end date must match this pattern exactly. A string that fails to
                            // parse throws ParseException, which is only printed, so the tap then
                            // does nothing visible.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                // A coupon is claimed only when an end date exists and the current
                                // time is still before it; a null end date or a past one shows the
                                // expired toast.
                                if (item.getEndDate() != null && new Date().before(sdf.parse(item.getEndDate()))) {
                                    presenter.getCoupon(JsonUtils.toJson(new GetcouponParam(String.valueOf(item.getId()),
                                            String.valueOf(getUserInfo().getId()))));
                                } else {
                                    ToastUtils.show("已过期");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                        }
                    }
                });

            }
        };
        rvItem2.setAdapter(couponAdapter);


        // Activity rows reuse the points field as the sign-up count, shown with a people-signed-up
        // suffix.
        activityAdapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(), R.layout.shqshangjiahuodong_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceallbybrandItem item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_date, item.getStartDate());
                holder.setText(R.id.tv_address, item.getAddress());
                holder.setText(R.id.tv_personcount, item.getPoints() + "人报名");
                holder.loadImage(R.id.iv_photo, item.getImages());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //判断是否有type

                        if (hasType()) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                // Same expiry rule as for coupons, but an active item opens the
                                // activity detail screen with its id instead of calling the
                                // presenter.
                                if (item.getEndDate() != null && new Date().before(sdf.parse(item.getEndDate()))) {
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("id", item.getId());
                                    IntentUtils.startActivity(getActivity(), ShqHuodongdetailActivity.class, params);
                                } else {
                                    ToastUtils.show("已过期");
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                        }
                    }
                });
            }
        };
        rvItem3.setAdapter(activityAdapter);


    }

    @Override
    protected void initListeners() {
        // Each more link forwards the whole store item under "bid" to its full-list screen, after
        // the same hasType() check as the item taps.
        tvMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasType()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", brandItem);
                    IntentUtils.startActivity(getActivity(), ShqJifenduihuanActivity.class, params);
                } else {
                    ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                }
            }
        });

        // Opens the full coupon list for this store.
        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasType()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", brandItem);
                    IntentUtils.startActivity(getActivity(), ShqYouhuiquanActivity.class, params);
                } else {
                    ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                }
            }
        });

        // Opens the full activity list for this store.
        tvMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasType()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", brandItem);
                    IntentUtils.startActivity(getActivity(), ShqHuodongActivity.class, params);
                } else {
                    ToastUtils.show("非党员用户请前往社会公益参加社区活动");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Type "3" fills the points section, "2" the coupons and "1" the activities. The same code
        // is passed as the second argument so the reply can be routed back. For a store with id 7,
        // the first request is built from "7", "3", "3" and "1".
        presenter.loadServiceList(JsonUtils.toJson(new GetserviceallbybrandParam(String.valueOf(brandItem.getId()),
                "3", String.valueOf(pageSize), String.valueOf(pageNum))), "3");
        presenter.loadServiceList(JsonUtils.toJson(new GetserviceallbybrandParam(String.valueOf(brandItem.getId()),
                "2", String.valueOf(pageSize), String.valueOf(pageNum))), "2");
        presenter.loadServiceList(JsonUtils.toJson(new GetserviceallbybrandParam(String.valueOf(brandItem.getId()),
                "1", String.valueOf(pageSize), String.valueOf(pageNum))), "1");
    }

    /**
     * On a successful exchange, shows whatever text the server returned in data.
     */
    @Override
    public void showExchangeResult(String result) {
        ToastUtils.show(result);

    }

    @Override
    public void showCouponResult(String result) {
        ToastUtils.show(result);
    }

    @Override
    public void showServiceList(List<GetserviceallbybrandItem> serviceList, String type) {
        // Type codes other than "3", "2" and "1" match no case and change nothing.
        switch (type) {
            case "3":
                pointsAdapter.replaceAll(serviceList);
                // An empty list hides both the header row and the list, so a store with no points
                // items shows no empty section; any items make both visible again.
                if (serviceList.size() == 0) {
                    llItem1.setVisibility(View.GONE);
                    rvItem1.setVisibility(View.GONE);
                } else {
                    llItem1.setVisibility(View.VISIBLE);
                    rvItem1.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                couponAdapter.replaceAll(serviceList);
                // Same rule for the coupon section.
                if (serviceList.size() == 0) {
                    llItem2.setVisibility(View.GONE);
                    rvItem2.setVisibility(View.GONE);
                } else {
                    llItem2.setVisibility(View.VISIBLE);
                    rvItem2.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                activityAdapter.replaceAll(serviceList);
                // Same rule for the activities section.
                if (serviceList.size() == 0) {
                    llItem3.setVisibility(View.GONE);
                    rvItem3.setVisibility(View.GONE);
                } else {
                    llItem3.setVisibility(View.VISIBLE);
                    rvItem3.setVisibility(View.VISIBLE);
                }
                break;
        }


    }
}
