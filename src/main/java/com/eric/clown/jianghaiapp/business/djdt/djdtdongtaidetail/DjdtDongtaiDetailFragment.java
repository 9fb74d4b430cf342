/*
 * Shows a paged, endlessly scrolling list of dynamic items for the "type" argument, and opens each
 * item's link in an HTML screen when it is tapped. loadData serialises the type, a page size of 20
 * and the current page into JSON and hands it to the presenter. The presenter answers through
 * showItems, which appends the rows and advances the page. The page and hasMore fields are the
 * paging state these two methods share, and the scroll listener triggers each further loadData.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GriddynamicItem;
import com.eric.clown.jianghaiapp.business.html.HtmlActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GriddynamicParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class DjdtDongtaiDetailFragment extends BaseFragment implements DjdtDongtaiDetailContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Created during field initialisation with this fragment as its view, so it exists before any
     * lifecycle method runs.
     */
    private DjdtDongtaiDetailContract.Presenter presenter = new DjdtDongtaiDetailPresenter(this);
    private LayoutItemAdapter<GriddynamicItem> adapter;
    /**
     * Next page to request, starting at 1. Only showItems advances it, after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * Becomes false once a page returns fewer than 20 rows. From then on, loadData shows a toast
     * instead of requesting.
     */
    private boolean hasMore = true;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.djdtdongtaidetail_frg;
    }


    @Override
    protected void initVariables() {
        // Null when the activity was started without a "type" extra, and that null is then
        // serialised into each request.
        type = getArguments().getString("type");
    }

    @Override
    protected void showLoadingDialog() {
        // Sets up a vertical list with a divider between rows, sized by the
        // height_explore_divider_10 dimension.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GriddynamicItem>(getContext(), R.layout.djdtdongtai_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GriddynamicItem item) {
                // Each row shows the item's image, title and content in the djdtdongtai_adp
                // layout.
                holder
                .loadImage(R.id.iv_photo, item.getImages())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        // The tap opens HtmlActivity with the item's link as its URL, the item
                        // title, and a fixed header drawable.
                        map.put(HtmlActivity.EXTRA_URL, item.getLinks());
                        map.put(HtmlActivity.EXTRA_TITLE, item.getTitle());
                        map.put(HtmlActivity.EXTRA_TITLE_IMG, R.drawable.djdt_dongtai_bg1);
                        IntentUtils.startActivity(getActivity(), HtmlActivity.class, map);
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
                    // Exceptions raised while starting a load are printed, so a failure here does
                    // not reach the scrolling code.
                    loadData();
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if(hasMore) {
            // The page size of 20 must match the threshold in showItems. For example, after two
            // full pages, page is 3, so this asks for 20 rows of page 3.
            GriddynamicParam param = new GriddynamicParam(type, String.valueOf(20), String.valueOf(page));
            presenter.fetchList(JsonUtils.toJson(param));
        } else {
            ToastUtils.show("已加载全部数据");
        }

    }

    @Override
    public void showItems(List<GriddynamicItem> items) {
        // An empty list returns early and leaves page and hasMore unchanged, so the next scroll
        // asks for the same page again. Example: 20 rows move page from 1 to 2 and keep hasMore
        // true. A later page of 7 rows appends them, moves page on, and sets hasMore false.
        if(items.size()==0) return;
        adapter.addAll(items);
        page ++;
        if(items.size()<20) hasMore = false;
    }
}
