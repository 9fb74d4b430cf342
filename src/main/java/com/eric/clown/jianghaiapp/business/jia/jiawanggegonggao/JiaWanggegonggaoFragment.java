/*
 * Lists one grid's notices page by page, with an optional keyword search. loadData sends the
 * current page number, a page size of 20, the grid's type and the search text to the presenter.
 * showNotices appends each page that comes back, moves pageIndex forward and clears hasMore when a
 * page is short. Reaching the end of the list asks for the next page through the load-more
 * listener. A search action resets paging, empties the list and starts again at page 1. Tapping a
 * notice opens its detail screen with the item passed as an extra.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing.JiaGonggaoxiangqingActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetgridnoticedetailParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class JiaWanggegonggaoFragment extends BaseFragment implements JiaWanggegonggaoContract.View2 {
    private JiaWanggegonggaoContract.Presenter presenter = new JiaWanggegonggaoPresenter(this);
    @BindView(R.id.et_searchword)
    EditText etSearchword;
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private LayoutItemAdapter<GetgridnoticedetaiItem> adapter;
    private GetalldridItem gridItem;
    /**
     * The page to request next. It starts at 1 and only moves forward after a non-empty page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Cleared once a page holds fewer than 20 items; while it is false, loadData sends nothing and
     * only shows a toast.
     */
    private boolean hasMore = true;

    @Override
    protected void initVariables() {
        gridItem = (GetalldridItem) getArguments().getSerializable("GetalldridItem");

    }

    @Override
    protected void showLoadingDialog() {
        // Sets up a vertical list with a gray divider of fixed height between rows.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(
                new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_e5e6e7).sizeResId(R.dimen.height_explore_divider_10).build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetgridnoticedetaiItem>(getContext(), R.layout.jiawanggegonggao_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final GetgridnoticedetaiItem item) {
                // Each row shows the notice title and its creation time after a fixed publish-time
                // label.
                holder.
                        setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_date,"发布时间："+ item.getCreateTime());

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail activity gets the tapped item under the key
                        // "GetgridnoticedetaiItem"; item is final so that the listener can capture
                        // it.
                        HashMap<String, Serializable> param = new HashMap<String, Serializable>();
                        param.put("GetgridnoticedetaiItem", item);
                        IntentUtils.startActivity(getActivity(), JiaGonggaoxiangqingActivity.class, param);
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Paging continues from the current pageIndex; once hasMore is false, this only shows the
        // all-loaded toast.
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
        etSearchword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action restarts the query; other editor actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        // hasMore and pageIndex are reset before the list is cleared, so a new
                        // query starts at page 1 even after an earlier search ran out of pages.
                        hasMore = true;
                        pageIndex = 1;
                        adapter.clear();
                        loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        if (hasMore) {
            // Empty text sends a null keyword. For example, page 2 with no text builds a param
            // with "2", "20", the grid type and null.
            if ("".equals(etSearchword.getText().toString())) {
                presenter.request(JsonUtils.toJson(new GetgridnoticedetailParam(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(gridItem.getType()), null)));
            } else {
                // Any non-empty text, even only spaces, is sent as the keyword unchanged.
                presenter.request(JsonUtils.toJson(new GetgridnoticedetailParam(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(gridItem.getType()), etSearchword.getText().toString())));
            }
        } else {
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiawanggegonggao_frg;
    }

    @Override
    public void showNotices(List<GetgridnoticedetaiItem> data) {
        // Expects a non-null list. An empty page leaves pageIndex and hasMore as they were, so the
        // next load-more asks for the same page again.
        if (data.size() > 0) {
            pageIndex++;
            adapter.addAll(data);
            // Worked case: pages of 20, 20 and then 7 items leave pageIndex at 4 and hasMore
            // false, so no fourth request is sent.
            if (data.size() < 20) {
                hasMore = false;
            }

        } else {
            ToastUtils.show("已加载全部数据");
        }
    }
}
