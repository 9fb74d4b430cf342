/*
 * Shows a paged ranking of users by points in a load-more list. Scrolling to the end calls
 * loadData, which asks the presenter for the next page of 20. The presenter calls showPoints back
 * to append the results. pageIndex and hasMore are the only paging state, and they change only in
 * showPoints.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.SocialgoodParam;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class ShgyJifenPaiminFragment extends BaseFragment implements ShgyJifenPaiminContract.ShgyJifenPaiminView {

    /**
     * Created with this fragment as its view, so the presenter can call showPoints, showLoading
     * and hideLoading back on it.
     */
    private ShgyJifenPaiminContract.ShgyJifenPaiminPresenter presenter=new ShgyJifenPaiminPresenterImpl(this);

    @BindView(R.id.rv_item2)
    LoadMoreRecyclerView rvItem2;
    private LayoutItemAdapter<PointslistItem> adapter;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    //页数
    private int pageIndex=1;
    /**
     * Becomes false once a page returns fewer than 20 items; after that loadData only shows a
     * toast.
     */
    private boolean hasMore=true;

    @Override
    protected void showLoadingDialog() {
        rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem2.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration
                .Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<PointslistItem>(getContext(), R.layout.djdtjifenpaiming_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, PointslistItem bean) {
                // Rank is the row's adapter position plus one, so the first row is NO.1.
                int position = holder.getPosition() + 1;
                // Ranks 1 to 3 get medal icons; other ranks clear the icon so a reused row does
                // not keep a medal from an earlier rank.
                if (position==1)
                    holder.setImageResource(R.id.iv_icon,R.drawable.icon_no1);
                else if (position ==2)
                    holder.setImageResource(R.id.iv_icon,R.drawable.icon_no2);
                else if (position ==3)
                    holder.setImageResource(R.id.iv_icon,R.drawable.icon_no3);
                else
                    holder.setImageBitmap(R.id.iv_icon,null);

                holder
                        .setText(R.id.tv_index, "NO." + position)
                        .setText(R.id.tv_name,bean.getUsername())
                        .setText(R.id.tv_point,String.valueOf(bean.getPoints()));
            }
        };

        rvItem2.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        rvItem2.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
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
        // Page size 20 and the current pageIndex go into a SocialgoodParam, which is serialized to
        // JSON as the request body.
        if (hasMore)
            presenter.loadPoints(JsonUtils.toJson(new SocialgoodParam(String.valueOf(20),String.valueOf(pageIndex))));
        else
            ToastUtils.show("已加载全部数据");
    }

    @Override
    public void showPoints(List<PointslistItem> list) {
        // Example: a first page of 20 items moves pageIndex from 1 to 2 and keeps hasMore true. A
        // second page of 7 moves it to 3 and sets hasMore false. An empty list changes nothing.
        if (list.size()>0 ){
            pageIndex++;
            adapter.addAll(list);

            if (list.size()<20)
                hasMore=false;
        }
    }

    @Override
    public int getLayoutId() { return R.layout.shgyjifenpaimin_frg; }
}
