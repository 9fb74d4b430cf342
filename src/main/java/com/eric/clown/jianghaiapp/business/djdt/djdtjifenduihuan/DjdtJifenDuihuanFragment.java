/*
 * Shows the exchangeable gifts as a three-column grid, loaded twenty items per page, and lets the
 * user exchange one by tapping its button. loadData asks the presenter for the current page, and
 * the presenter calls showGifts back with the list. showGifts appends the list and advances the
 * page. The load-more listener repeats loadData until a short page clears hasMore. A tap sends the
 * user and gift details to exchangeGift, whose result comes back through showMessage.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.ChangegiftParam;
import com.eric.clown.jianghaiapp.param.GetsocialchangeParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtJifenDuihuanFragment extends BaseFragment implements DjdtJifenDuihuanContract.View2 {
    /**
     * Created with the fragment itself as the view, so every result comes back to this instance.
     */
    private DjdtJifenDuihuanContract.Presenter presenter = new DjdtJifenDuihuanPresenter(this);
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    private LayoutItemAdapter<GetsocialchangeItem> adapter;
    /**
     * page is the next page to request, starting at 1; hasMore turns false for good once a page
     * returns fewer than 20 items.
     */
    private int page = 1;
    private boolean hasMore = true;
    @BindView(R.id.ll_main)
    LinearLayout llMain;


    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenduihuan_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetsocialchangeItem>(getContext(), R.layout.shqjifenduihuan_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, GetsocialchangeItem item) {
                holder.setText(R.id.tv_name,item.getTitle())
                        .loadImage(R.id.iv_photo,item.getImages())
                        .setText(R.id.tv_jifen,item.getPoints()+"积分");
                holder.setOnClickListener(R.id.tv_duihuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the logged-in user's id and this item's id, title and points, all
                        // as strings; the list is not reloaded after an exchange.
                        presenter.exchangeGift(JsonUtils.toJson(new ChangegiftParam(String.valueOf(getUserInfo().getId()),String.valueOf(item.getId()),item.getTitle(),String.valueOf(item.getPoints()))));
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
        if (hasMore){
            presenter.loadSocialChange(JsonUtils.toJson(new GetsocialchangeParam(String.valueOf(20),String.valueOf(page))));
        }else {
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public void showGifts(List<GetsocialchangeItem> data) {
        // Example: 45 gifts arrive as 20, 20 and 5, so after the third call page is 4 and hasMore
        // is false. An empty page changes nothing, so the next scroll asks for the same page
        // again.
        if (data.size()>0){
            page++;
            adapter.addAll(data);
            // a short page means the server has no more items
            if (data.size()<20){
                hasMore = false;
            }
        }
    }

    @Override
    public void showMessage(String data) {
        ToastUtils.show(data);
    }
}
