/*
 * Shows one subject and books it for the user. loadData requests the detail for the id passed in
 * the arguments, and showSubjectDetail fills in the title and image. Pressing commit first asks
 * the server to check the user's conditions. Only on success does onConditionsChecked validate the
 * name and phone and send the subscription, and a successful subscription closes the screen with a
 * toast.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;
import com.eric.clown.jianghaiapp.param.GetsubjectdetailParam;
import com.eric.clown.jianghaiapp.param.SubscribeParam;
import com.eric.clown.jianghaiapp.param.UserInfoParam;
import com.eric.clown.jianghaiapp.utils.EditTextUtils;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

public class DjcsDaodejiangtangFragment extends BaseFragment implements DaodejiangtangContract.DaodejiangtangView {

    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built at field initialisation with this fragment as its view, so presenter callbacks land
     * here.
     */
    private DaodejiangtangContract.DaodejiangtangPresenter presenter = new DaodejiangtangPresenterImpl(this);
    private Integer subjectId;

    @Override
    protected void initVariables() {
        // Holds the id forwarded by the activity, which is -1 when the launching intent carried
        // none.
        subjectId = getArguments().getInt("id");
    }

    @Override
    protected void initListeners() {
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the user id; the form fields are checked later, after the server
                // accepts the conditions.
                presenter.checkConditions(JsonUtils.toJson(new UserInfoParam(
                        String.valueOf(getUserInfo().getId()))));
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.loadDetail(JsonUtils.toJson(new GetsubjectdetailParam(String.valueOf(subjectId))));
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public void showSubjectDetail(GetsubjectdetailInfo info) {
        tvTitle.setText(info.getTitle());
        // The image address is read from getSubjectValidity and loaded with the default options.
        ImageLoader.loadImage(this, ivMain, info.getSubjectValidity(), ImageOptions.defaultOptions());
    }

    @Override
    public void onSubscribeSuccess(String msg) {
        // Closes the host activity once the subject is booked, then shows the server's message.
        getActivity().finish();
        ToastUtils.show(msg);
    }

    @Override
    public void onConditionsChecked(String msg) {
        // Conditions are met: validate the form, then send the subscription
        if(EditTextUtils.isEmpty(etName, "请输入预约姓名")) return;
        if(EditTextUtils.isEmpty(etPhone, "请输入联系方式")) return;

        // Both ids are sent as strings, alongside the raw name and phone text.
        presenter.subscribe(JsonUtils.toJson(new SubscribeParam(
                String.valueOf(getUserInfo().getId()),
                String.valueOf(subjectId),
                etName.getText().toString(),
                etPhone.getText().toString()
        )));
    }

    @Override
    public int getLayoutId() {
        return R.layout.djcsdaodejiangtang_frg;
    }
}
