/*
 * Shows a brand's items in a three-column grid and loads them one page at a time. loadData asks
 * the presenter for the current page of 20. The presenter passes the items to showServices, which
 * appends them, moves page forward, and clears hasMore once a short page arrives. Reaching the end
 * of the list calls loadData again through the load-more listener. Each cell's exchange button
 * sends the item's points, the user id and the item id through the same presenter. The brand comes
 * from the "bid" argument.
 */
package com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetbrandItem;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.ExchangeParam;
import com.eric.clown.jianghaiapp.param.GetserviceallbybrandParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class ShqJifenduihuanFragment extends BaseFragment implements ShqJifenduihuanContract.View2{
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Built when the field is set, with this fragment as its view, so network callbacks report
     * straight back here.
     */
    private ShqJifenduihuanContract.Presenter presenter = new ShqJifenduihuanPresenter(this);
    /**
     * The next page to request, starting at 1. It moves forward only after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * Set to false once a page returns fewer than 20 items. After that, loadData shows a toast and
     * sends no request.
     */
    private boolean hasMore = true;
    private GetbrandItem brand;
    private LayoutItemAdapter<GetserviceallbybrandItem> adapter;

    @Override
    protected void showLoadingDialog() {
        // addItemDecoration adds decorations each time it is called, so running this twice on the
        // same view would stack a second pair of dividers.
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initVariables() {
        // The brand set by ShqJifenduihuanActivity; its id filters every services request.
        brand = (GetbrandItem) getArguments().getSerializable("bid");
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetserviceallbybrandItem>(getContext(), R.layout.shqjifenduihuan_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceallbybrandItem item) {
                // Binds the title and image, then adds a fixed suffix to the integer points value
                // for the points label.
                holder
                        .setText(R.id.tv_name, item.getTitle())
                        .loadImage(R.id.iv_photo, item.getImages())
                        .setText(R.id.tv_jifen, item.getPoints() + "积分");
                // The listener is set again on every bind, so a recycled holder always uses the
                // item it now shows.
                holder.setOnClickListener(R.id.tv_duihuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every field of the exchange body is sent as a string. The server's
                        // answer comes back through showToast.
                        presenter.exchange(JsonUtils.toJson(new ExchangeParam(String.valueOf(item.getPoints()), String.valueOf(getUserInfo().getId()), String.valueOf(item.getId()))));
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Any exception thrown by loadData is printed here, so a failed load-more does not
        // propagate out of the scroll callback.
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
        if(hasMore){
            // The body holds the brand id, the fixed type "3", a page size of 20 and the current
            // page. For example, the first call sends page 1.
            presenter.loadServices(JsonUtils.toJson(new GetserviceallbybrandParam(String.valueOf(brand.getId()),"3",String.valueOf(20),String.valueOf(page))),"3");
        }else{
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public void showServices(List<GetserviceallbybrandItem> items, String type) {
        // An empty list changes nothing: page and hasMore stay as they were, so the next load-more
        // asks for the same page again.
        if(items.size()>0){
            page++;
            adapter.addAll(items);
            // A page shorter than the 20 requested marks the end. For example, 20 items and then 7
            // leave page at 3 and hasMore false, and the next loadData only shows a toast.
            if(items.size()<20){
                hasMore = false;
            }
        }
    }

    @Override
    public void showToast(String information) {
        ToastUtils.show(information);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shqjifenduihuan_frg;
    }
}
