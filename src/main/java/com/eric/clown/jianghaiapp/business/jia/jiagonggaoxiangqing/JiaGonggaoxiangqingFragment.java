/*
 * Shows one notice's title and content. initVariables takes the notice object from the arguments
 * that JiaGonggaoxiangqingActivity set, and showLoadingDialog writes its title and content into
 * the bound text views. loadData and initListeners are empty, so nothing is fetched or clicked
 * here.
 */
package com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;

/**
 * 公告详情Fragment
 *
 */
public class JiaGonggaoxiangqingFragment extends BaseFragment implements JiaGonggaoxiangqingContract.View2 {

    private GetgridnoticedetaiItem notice;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built with this fragment as its view; the contract gives it no calls, so it holds no state
     * the screen depends on.
     */
    private JiaGonggaoxiangqingContract.Presenter presenter = new JiaGonggaoxiangqingPresenter(this);

    @Override
    protected void initVariables() {
        // Uses the same key the activity used; notice is null when the launching intent carried no
        // notice.
        notice = (GetgridnoticedetaiItem) getArguments().getSerializable("GetgridnoticedetaiItem");
    }

    @Override
    protected void showLoadingDialog() {
        // A null or empty content string falls back to the placeholder text, so the content view
        // is never left blank. For example, content "" shows the placeholder, and content "abc"
        // shows "abc".
        if(notice.getContent()==null||"".equals(notice.getContent())){
            tvContent.setText("暂无详情");
        }else {
            tvContent.setText(notice.getContent());
        }
        tvTitle.setText(notice.getTitle());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.jiagonggaoxiangqing_frg;
    }
}
