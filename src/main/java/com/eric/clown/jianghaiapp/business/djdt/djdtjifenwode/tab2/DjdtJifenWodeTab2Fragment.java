/*
 * Lists MypointItem rows with their title, point value, image and use state, and sends an exchange
 * request when an unused row is tapped. loadData and showPoints share pageNum and hasMore: each
 * non-empty page is appended and advances pageNum, and a page shorter than 20 rows ends paging.
 * The load-more listener on rvItem drives further loadData calls.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2;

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
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtJifenWodeTab2Fragment extends BaseFragment implements DjdtJifenWodeTab2Contract.View2 {
    @Override
    protected void showLoadingDialog() {

        // Sets up rvItem's vertical layout and a divider from color and dimension resources, which
        // requires rvItem to be bound first.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    private LayoutItemAdapter<MypointItem> adapter;
    /**
     * Built with this fragment as its view, so loaded records and exchange results come back here.
     */
    private DjdtJifenWodeTab2Contract.Presenter presenter = new DjdtJifenWodeTab2Presenter(this);

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<MypointItem>(getContext(), R.layout.djdtjifenwodetab2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MypointItem item) {
                // The point text is the point value followed by a fixed suffix, so a point value
                // of 50 renders as 50 with that suffix appended.
                holder.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_point, item.getPoint() + "积分");
                // An isuse value of "0" picks the first state label; every other value, null
                // included, picks the second.
                if ("0".equals(item.getIsuse())) {
                    holder.setText(R.id.tv_state, "未使用");
                } else {
                    holder.setText(R.id.tv_state, "已使用");
                }
                holder.loadImage(R.id.iv_photo, item.getImages());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same isuse test gates the tap: only "0" rows send an exchange
                        // request carrying the item id in ChangegiftParam, and other rows only
                        // toast.
                        if ("0".equals(item.getIsuse())) {
                            presenter.exchangePoints(JsonUtils.toJson(new ChangegiftParam(
                                    String.valueOf(item.getId())
                            )));
                        } else {
                            ToastUtils.show("已使用");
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
        return R.layout.djdtjifenwodetab2_frg;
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
        // Asks for page pageNum of 20 rows for getUserInfo()'s id. After a short page, hasMore is
        // false and only a toast appears.
        if (hasMore)
            presenter.loadPoints(JsonUtils.toJson(new MyPointParam(
                    String.valueOf(getUserInfo().getId()), String.valueOf(pageNum), String.valueOf(20))
            ));
        else ToastUtils.show("已加载全部数据");
    }

    @Override
    public void showPoints(List<MypointItem> points) {
        //判断list是否为空
        if (points.size() > 0) {
            // Example: a first page of 20 rows moves pageNum from 1 to 2. A following page of 12
            // rows moves it to 3 and sets hasMore false. An empty page leaves both values
            // unchanged, so the same page is requested again.
            adapter.addAll(points);
            pageNum++;
            if (points.size() < 20) {
                hasMore = false;
            }
        } else {
            //do nothing
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }
}
