/*
 * Lists problems page by page, with an optional keyword search. loadData serializes a ProblemParam
 * holding a page size of 20, the current page and the keyword, then hands it to the presenter. The
 * presenter calls showProblems back, which appends the rows and advances the page. Reaching the
 * end of the list and pressing search both go through loadData; search first resets the paging
 * state and clears the list. Tapping a row shows or hides its answer.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ProblemItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.ProblemParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class HdptLiuyanbanFragment extends BaseFragment implements HdptLiuyanbanContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.rv_item)
    LoadMoreRecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    private HdptLiuyanbanContract.Presenter presenter = new HdptLiuyanbanPresenter(this);
    /**
     * This is the next page to request, starting at 1. Only showProblems advances it, and a search
     * resets it.
     */
    private int page = 1;
    /**
     * Becomes false once a page returns fewer than 20 rows. While it is false, loadData shows a
     * toast instead of sending a request.
     */
    private boolean hasMore = true;
    private LayoutItemAdapter<ProblemItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.hdptliuyanban_frg;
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
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action resets paging. Clearing the adapter first keeps rows from
                // the earlier keyword out of the new results.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hasMore = true;
                    page = 1;
                    adapter.clear();
                    try {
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
            // An empty keyword is sent as null rather than as an empty string.
            presenter.loadProblems(
                    JsonUtils.toJson(new ProblemParam(String.valueOf(20), String.valueOf(page)
                            , etKeyword.getText().toString().equals("") ? null : etKeyword.getText().toString()))
            );
        } else {
            ToastUtils.show("已加载全部数据");
        }
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_20)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<ProblemItem>(getContext(), R.layout.hdptmain2_adp) {
            @Override
            protected void convert(AdapterViewHolder helper, final ProblemItem item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_name, item.getCreateUser());
                helper.setText(R.id.tv_date, item.getCreateTime());
                // Commas in the answer become line breaks, so "a,b" shows as two lines.
                helper.setText(R.id.tv_answer, item.getAnswer().replaceAll(",", "\n"));
                helper.setVisibility(R.id.tv_answer, item.isShow() ? View.VISIBLE : View.GONE);
                helper.setOnClickListener(R.id.ll_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shown flag lives on the item itself, so it survives rebinding;
                        // notifyDataSetChanged redraws every row to apply it.
                        item.setShow(item.isShow() ? false : true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    public void showProblems(List<ProblemItem> list, String otherMsg) {
        // Example with 45 matches: pages 1 and 2 return 20 rows each and move page to 3. Page 3
        // returns 5 rows, which moves page to 4 and sets hasMore to false, so the next load-more
        // only shows the toast. An empty page changes neither page nor hasMore.
        if (list.size() > 0) {
            page++;
            adapter.addAll(list);
            if (list.size() < 20) {
                hasMore = false;
            }
        }
    }
}
