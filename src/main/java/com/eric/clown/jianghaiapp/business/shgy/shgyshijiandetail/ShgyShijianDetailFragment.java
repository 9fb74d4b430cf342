/*
 * Shows one activity's details and lets the user sign up for it. The id comes from the fragment's
 * arguments. loadData sends it to the presenter, and showDetail fills the text fields and keeps
 * the item, because the sign-up button needs its points. A successful sign-up shows the message
 * and closes the hosting activity.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;
import com.eric.clown.jianghaiapp.param.PracticalactivitydetailParam;
import com.eric.clown.jianghaiapp.param.SignupParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

public class ShgyShijianDetailFragment extends BaseFragment implements DetailContract.View2 {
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
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built eagerly with this fragment as its view, so presenter callbacks reach this instance.
     */
    private DetailContract.Presenter presenter = new ShgyShijianDetailPresenter(this);

    /**
     * Comes from the "id" argument, and is -1 when the launching activity found no id.
     */
    private int eventId;
    private PracticalactivityItem activityItem;

    @Override
    protected void initVariables() {
        // Requires arguments to be set; the host activity always sets them before attaching the
        // fragment.
        eventId = getArguments().getInt("id");
    }

    @Override
    protected void initListeners() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores clicks until showDetail has stored an item, because the points value
                // comes from it.
                if (activityItem == null) return;
                // All three SignupParam values are sent as strings: event id, the item's points,
                // and the current user's id from getUserInfo().
                presenter.signup(JsonUtils.toJson(new SignupParam(String.valueOf(eventId),
                        String.valueOf(activityItem.getPoints()),
                        String.valueOf(getUserInfo().getId()))));
            }
        });
    }

    @Override
    protected void loadData() {
        // The event id is sent as a string inside PracticalactivitydetailParam.
        presenter.loadDetail(
                JsonUtils.toJson(new PracticalactivitydetailParam(String.valueOf(eventId)))
        );
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public void showDetail(PracticalactivityItem activityItem) {
        // Kept so the sign-up click can read its points.
        this.activityItem = activityItem;
        tvDianhua.setText(activityItem.getPhone());
        tvDizhi.setText(activityItem.getAddress());
        tvHuodongcontent.setText(activityItem.getContent());
        tvJieshushijian.setText(activityItem.getEndDate());
        tvShijian.setText(activityItem.getStartDate());
        tvJifen.setText(String.valueOf(activityItem.getPoints()));
        // tvJieshao and tvHuodongtitle both receive the title; tvTitle is not set here.
        tvJieshao.setText(activityItem.getTitle());
        tvHuodongtitle.setText(activityItem.getTitle());
    }

    @Override
    public void onSignupSuccess(String message) {
        ToastUtils.show(message);
        // Closes the hosting activity after a successful sign-up.
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shgyshijiandetail_frg;
    }


}
