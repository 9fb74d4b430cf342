/*
 * Shows a paged list of items for one brand and opens a detail screen when an item is tapped. The
 * brand comes from the "bid" argument. loadData turns the brand id and the current page into a
 * JSON request and hands it to the presenter, which answers through showList. pageNum and hasMore
 * are shared between those two methods: each non-empty page advances pageNum, and a page shorter
 * than 20 clears hasMore, so later load-more calls only show a toast.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodong;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail.ShqHuodongdetailActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetserviceallbybrandParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShqHuodongFragment extends BaseFragment implements ShqHuodongContract.View2 {

    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    /**
     * Created together with the field, so the presenter holds this fragment as its view from
     * construction on.
     */
    private ShqHuodongContract.Presenter presenter = new ShqHuodongPresenter(this);
    private LayoutItemAdapter<GetserviceallbybrandItem> adapter;
    private GetbrandItem brandItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Page number sent with the next request, starting at 1; it advances only after a non-empty
     * page arrives.
     */
    private int pageNum = 1; //当前页
    /**
     * Nothing in this class sets it back to true, so once a short page arrives this fragment
     * instance loads no more pages.
     */
    private boolean hasMore = true; // 是否还有数据


    @Override
    protected void initVariables()
    {
        // Cast of the "bid" argument placed by ShqHuodongActivity; loadData dereferences it, so it
        // must not be null.
        brandItem = (GetbrandItem)getArguments().getSerializable("bid");
    }
    @Override
    protected void showLoadingDialog() {
        // Gives the list a vertical linear layout and a thin gray divider between rows.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_104c4c4c)
                .sizeResId(R.dimen.height_explore_divider_1).build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(),R.layout.shqshangjiahuodong_adp){
            @Override
            protected void convert(AdapterViewHolder holder, final GetserviceallbybrandItem item) {

                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_date, item.getStartDate());
                holder.setText(R.id.tv_address, item.getAddress());
                // Points are shown with a sign-up count suffix; for example, 12 becomes "12人报名".
                holder.setText(R.id.tv_personcount, item.getPoints() + "人报名");
                // 图片展示
                holder.loadImage(R.id.iv_photo, item.getImages());
                holder.getItemView().setOnClickListener(new View.OnClickListener() { // 跳转详情页
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> params = new HashMap<>();
                        // Only the item's id is passed to the detail screen, which loads the rest
                        // itself.
                        params.put("id", item.getId());
                        IntentUtils.startActivity(getActivity(), ShqHuodongdetailActivity.class, params);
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


                    // Exceptions from a load-more request are printed, not rethrown, so the
                    // listener keeps working.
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
            // Sends the brand id, a constant "1", the page size 20 and the page, all as strings;
            // for example, pageNum 3 sends page "3". The size must match the 20 checked in
            // showList. The ftype "1" comes back unchanged from the presenter.
            presenter.requestList(JsonUtils.toJson(
                    new GetserviceallbybrandParam(String.valueOf(brandItem.getId()),"1",String.valueOf(20),String.valueOf(pageNum))
            ),"1");
        } else {
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public void showList(List<GetserviceallbybrandItem> list,String ftype) {
        // With pageNum 1, a page of 20 items moves pageNum to 2 and keeps hasMore. A page of 7
        // also moves it to 2 but clears hasMore. An empty list changes nothing.
        if (list.size() > 0) {
            pageNum++;
            adapter.addAll(list);
            if (list.size() < 20) {
                hasMore = false;
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.shqhuodong_frg;
    }
}
