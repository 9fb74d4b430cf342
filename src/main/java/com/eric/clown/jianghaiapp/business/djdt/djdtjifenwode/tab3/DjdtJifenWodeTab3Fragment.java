/*
 * Shows the current user's items as a paged list that loads more on scroll, and opens an item's
 * detail page when a row still open for sign-up is tapped. loadData asks the presenter for one
 * page of 20. The presenter calls back into showList, which appends the rows, advances page and
 * clears hasMore on a short page. Reaching the end of the LoadMoreRecyclerView repeats loadData.
 * Each row's status label and tap behaviour depend on comparing the current time with the item's
 * end date.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail.DjdtJifenwodeDetailActivity;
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
import java.util.Map;

public class DjdtJifenWodeTab3Fragment extends BaseFragment implements JifenWodeTab3Contract.JifenWodeTab3View{
    /**
     * The next page number to request, starting at 1; only showList advances it, and only after a
     * non-empty page.
     */
    private int page = 1;
    /**
     * Set to false once a page returns fewer than 20 items; after that, loadData shows a toast
     * instead of calling the presenter.
     */
    private boolean hasMore = true;
    private LayoutItemAdapter<MyactiveItem> adapter;
    private JifenWodeTab3Contract.JifenWodeTab3Presenter presenter = new JifenWodeTab3PresenterImpl(this);
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    protected void showLoadingDialog() {
        // Besides the layout manager, adds a transparent divider sized by
        // height_explore_divider_10, so rows are separated by blank space.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<MyactiveItem>(getContext(), R.layout.djdtjifenwodetab3_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MyactiveItem item) {
                try {
                    holder.loadImage(R.id.iv_photo,item.getImages());
                    holder.setText(R.id.tv_title,item.getTitle());
                    holder.setText(R.id.tv_date,item.getStartDate());
                    holder.setText(R.id.tv_address,item.getAddress());
                    holder.setText(R.id.tv_personcount,item.getCount()+"人报名");

                    // A null end date goes to the ended branch. A string that does not match this
                    // pattern throws ParseException, which is caught below, so the status label
                    // and click listener are not set for that row.
                    SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //报名中
                    if(item.getEndDate() != null && new Date().before(format.parse(item.getEndDate()))){
                        holder.setText(R.id.tv_action,"报名中");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_f61426_5);
                        holder.getItemView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rechecks the end date at tap time, because a row bound while
                                // open can be tapped after its end. A row bound a minute before
                                // the end and tapped a minute after shows the expired toast
                                // instead of opening the detail page.
                                SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    if(item.getEndDate() != null && new Date().before(format.parse(item.getEndDate()))) {
                                        Map<String,Object> map = new HashMap<>();
                                        // The detail page receives the item's BServiceId under key
                                        // "id".
                                        map.put("id",item.getBServiceId());
                                        IntentUtils.startActivity(getActivity(), DjdtJifenwodeDetailActivity.class,map);
                                    }else{
                                        ToastUtils.show("已过期");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }else{
                        //已结束
                        holder.setText(R.id.tv_action,"已结束");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_d1d1d1_5);
                        holder.getItemView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.show("活动已结束");
                            }
                        });
                    }



                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

        // Each load-more event reruns loadData, which decides between sending a request and
        // showing the "all loaded" toast.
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
        if(hasMore) {
            // The page size of 20 sent here is the same number showList compares against, so the
            // two must change together.
            presenter.loadActives(JsonUtils.toJson(new MyActiveParam(String.valueOf(getUserInfo().getId()),String.valueOf(page),String.valueOf(20))));
        }else{
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenwodetab3_frg;
    }

    @Override
    public void showList(List<MyactiveItem> items) {
        // An empty list changes nothing, so hasMore stays true and the next load-more asks for the
        // same page again. With 45 items, pages 1 and 2 return 20 each and page becomes 3. Page 3
        // then returns 5, so page becomes 4 and hasMore becomes false.
        if(items.size()!=0) {
            adapter.addAll(items);
            page ++;
            if(items.size()<20){
                hasMore = false;
            }
        }
    }
}
