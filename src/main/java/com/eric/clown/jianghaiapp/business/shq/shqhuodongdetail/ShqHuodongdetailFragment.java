/*
 * Shows one item's detail and lets the user sign up for it. loadData sends the id from the "id"
 * argument to the presenter. showDetail fills the text views from the first returned element and
 * keeps that element in detail. The commit button reads the stored detail, so a sign-up request
 * can only go out after a detail has arrived; its reply is shown as a toast through showMessage.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetservicedetailItem;
import com.eric.clown.jianghaiapp.param.GetservicedetailParam;
import com.eric.clown.jianghaiapp.param.ShqSignupParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

import java.util.List;

public class ShqHuodongdetailFragment extends BaseFragment  implements ShqHuodongdetailContract.View2 {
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
    /**
     * Read from the arguments written by ShqHuodongdetailActivity, which stores -1 when its intent
     * had no id.
     */
    private int  huodongId;
    /**
     * Stays null until showDetail receives a non-empty list; the sign-up click checks it.
     */
    private GetservicedetailItem detail;
    private ShqHuodongdetailContract.Presenter presenter = new ShqHuodongdetailPresenter(this);


    @Override
    protected void initVariables()
    {
        huodongId = getArguments().getInt("id");
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any detail has loaded, the click does nothing.
                if (detail == null) return;
                presenter.requestSignup(JsonUtils.toJson(
                        new ShqSignupParam(String.valueOf(huodongId), String.valueOf(getUserInfo().getId()),String.valueOf(detail.getPoints()))
                ));
            }
        });
    }


    @Override
    protected void loadData() {
        presenter.requestDetail(JsonUtils.toJson(
                new GetservicedetailParam(String.valueOf(huodongId))
        ));
    }

    @Override
    public void showDetail(List<GetservicedetailItem> data){
        // An empty list leaves every view and detail unchanged; when several elements arrive, only
        // element 0 is used.
        if(data.size() > 0){
            detail = data.get(0);
            tvJifen.setText(String.valueOf(data.get(0).getPoints()));
            tvDizhi.setText(data.get(0).getAddress());
            tvShijian.setText(data.get(0).getStartDate());
            tvJieshushijian.setText(data.get(0).getEndDate());
            tvDianhua.setText(data.get(0).getPhone());
            tvJieshao.setText(data.get(0).getTitle());
            tvHuodongtitle.setText(data.get(0).getTitle());
            tvHuodongcontent.setText(data.get(0).getContent());
        }
    }

    @Override
    public void  showMessage(String content){
        ToastUtils.show(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shqhuodongdetail_frg;
    }
}
