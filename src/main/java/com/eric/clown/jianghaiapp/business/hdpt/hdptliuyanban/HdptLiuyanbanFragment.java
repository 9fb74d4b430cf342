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
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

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
    private int page = 1;
    private boolean hasMore = true;
    private c_2<ProblemItem> adapter;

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
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hasMore = true;
                    page = 1;
                    adapter.b();
                    try {
                        loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }


    @Override
    protected void loadData() {
        if (hasMore) {
            presenter.submitProblem(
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
        rvItem.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_20)
                .b());
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<ProblemItem>(getContext(), R.layout.hdptmain2_adp) {
            @Override
            protected void a(d helper, final ProblemItem item) {
                helper.a(R.id.tv_title, (CharSequence) item.getTitle());
                helper.a(R.id.tv_name, (CharSequence) item.getCreateUser());
                helper.a(R.id.tv_date, (CharSequence) item.getCreateTime());
                helper.a(R.id.tv_answer, (CharSequence) item.getAnswer().replaceAll(",", "\n"));
                helper.d(R.id.tv_answer, item.isShow() ? View.VISIBLE : View.GONE);
                helper.a(R.id.ll_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        if (list.size() > 0) {
            page++;
            adapter.a(list);
            if (list.size() < 20) {
                hasMore = false;
            }
        }
    }
}
