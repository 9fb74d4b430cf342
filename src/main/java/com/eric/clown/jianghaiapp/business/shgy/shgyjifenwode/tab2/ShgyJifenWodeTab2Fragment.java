/*
 * Lists the activities the user signed up for, in pages of up to 20, and marks each as open or
 * ended. loadData sends the user id, page and size to the presenter, whose reply reaches
 * showActivities to be appended. Each row compares the current time with the item's end time: open
 * rows start ShgyShijianDetailActivity for the item's service id, ended rows only toast.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail.ShgyShijianDetailActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.MyActiveParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 我的活动
 */
public class ShgyJifenWodeTab2Fragment extends BaseFragment implements ShgyJifenWodeTab2Contract.View2 {
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    private LayoutItemAdapter<MyactiveItem> adapter;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Created at field initialisation with this fragment as its view.
     */
    private ShgyJifenWodeTab2Contract.Presenter presenter = new ShgyJifenWodeTab2Presenter(this);
    private int pageIndex = 1;
    private boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.shgyjifenwodetab2_frg;
    }

    /**
     * Sets up the list rather than a dialog: a vertical layout and a divider item decoration.
     */
    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<MyactiveItem>(getContext(),
                R.layout.djdtjifenwodetab3_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final MyactiveItem item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_date, item.getStartDate());
                holder.setText(R.id.tv_address, item.getAddress());
                // Signup count with a suffix, so a count of 12 reads "12人报名".
                holder.setText(R.id.tv_personcount, item.getCount() + "人报名");
                holder.loadImage(R.id.iv_photo, item.getImages());
                try {
                    // End dates must match "yyyy-MM-dd HH:mm:ss", and are read in the device's
                    // default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date now = new Date();
                    // A row is open only while now is strictly before the end time; at or after it
                    // the row shows as ended.
                    if (now.before(sdf.parse(item.getEndDate()))) {
                        holder.setText(R.id.tv_action, "报名中");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_f61426_5);
                        holder.getItemView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen receives the item's bServiceId under the key
                                // "id".
                                HashMap params = new HashMap<>();
                                params.put("id", item.getBServiceId());
                                IntentUtils.startActivity(getActivity(),
                                        ShgyShijianDetailActivity.class, params);
                            }
                        });
                    } else {
                        holder.setText(R.id.tv_action, "已结束");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_d1d1d1_5);
                        holder.getItemView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.show("活动已结束");
                            }
                        });
                    }
                } catch (ParseException e) {
                    // On an unparsable end date the status text, background and click listener are
                    // not set, so a recycled row keeps those from the item it showed before.
                    e.printStackTrace();
                }
            }
        };
        rvItem.setAdapter(adapter);
    }

    /**
     * No load-more listener is registered, so reaching the end of the list requests no further
     * page.
     */
    @Override
    protected void initListeners() {
        // 这里不加载更多了
    }

    @Override
    protected void loadData() {
        // Uses the same hasMore check and page size of 20 as the points tab, but pageIndex only
        // moves past 1 if loadData runs again.
        if (hasMore) {
            presenter.loadActivities(JsonUtils.toJson(new MyActiveParam(String.valueOf(getUserInfo().getId()),
                    String.valueOf(pageIndex), String.valueOf(20))));
        } else {
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public void showActivities(List<MyactiveItem> activities) {
        // Same rule as the points tab: a page of 20 advances pageIndex and keeps hasMore true; a
        // shorter, non-empty page sets hasMore false; an empty list is ignored.
        if (activities.size() != 0) {
            adapter.addAll(activities);
            pageIndex++;
            if (activities.size() < 20) {
                hasMore = false;
            }
        }
    }
}
