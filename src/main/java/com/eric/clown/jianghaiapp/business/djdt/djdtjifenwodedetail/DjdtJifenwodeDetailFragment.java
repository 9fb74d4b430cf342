/*
 * Shows one item's details and lets the user sign up for it. initVariables reads the item id from
 * the arguments, and loadData asks the presenter for the detail. showDetail fills the text views
 * and keeps the first item in detail, which the commit button later uses to build the sign-up
 * request. The sign-up result text comes back through showMessage and is shown as a toast.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ActivedetailInfo;
import com.eric.clown.jianghaiapp.param.GetservicedetailParam;
import com.eric.clown.jianghaiapp.param.ShqSignupParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

import java.util.List;

public class DjdtJifenwodeDetailFragment extends BaseFragment implements JifenWodeDetailContract.JifenWodeDetailView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_huodongtitle)
    TextView tvHuodongtitle;
    @BindView(R.id.tv_huodongcontent)
    TextView tvHuodongcontent;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    private JifenWodeDetailContract.JifenWodeDetailPresenter presenter = new JifenWodeDetailPresenterImpl(this);
    private int itemId;
    /**
     * Null until showDetail receives a non-empty list; the commit button does nothing while it is
     * null.
     */
    private ActivedetailInfo detail;


    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initVariables() {
        // Reads the id that DjdtJifenwodeDetailActivity put in the arguments; loadData sends this
        // value, so it has to be set before then.
        itemId = getArguments().getInt("id");
    }

    @Override
    protected void initListeners() {

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail == null) return;
                // The sign-up request carries the item id, the current user's id and the item's
                // points, each as a string.
                presenter.signUp(JsonUtils.toJson(new ShqSignupParam(String.valueOf(detail.getId()),String.valueOf(getUserInfo().getId()),String.valueOf(detail.getPoints()))));
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadDetail(JsonUtils.toJson(new GetservicedetailParam(String.valueOf(itemId))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenwodedetail_frg;
    }

    @Override
    public void showDetail(List<ActivedetailInfo> items) {
        // Only the first item is shown; an empty list leaves the views blank and detail null.
        // tvJieshao and tvHuodongtitle both receive the title.
        if(items.size() >0 ) {

            detail = items.get(0);
            tvJifen.setText(String.valueOf(items.get(0).getPoints()));
            tvDizhi.setText(items.get(0).getAddress());
            tvShijian.setText(items.get(0).getStartDate());
            tvJieshushijian.setText(items.get(0).getEndDate());
            tvDianhua.setText(items.get(0).getPhone());
            tvJieshao.setText(items.get(0).getTitle());
            tvHuodongtitle.setText(items.get(0).getTitle());
            tvHuodongcontent.setText(items.get(0).getContent());
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }
}
