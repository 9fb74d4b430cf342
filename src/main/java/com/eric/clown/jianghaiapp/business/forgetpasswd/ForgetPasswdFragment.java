/*
 * Collects a phone number, an SMS code and a new password, has the SMS service check the code, and
 * only then asks the presenter to reset the password. Clicking the code label requests an SMS, and
 * the commit button submits the typed code. Replies arrive at smsEventHandler, which moves them to
 * the main thread and, once the code is confirmed, sends the phone and password as JSON. The
 * handler is registered in showLoadingDialog and removed in onDestroy, and the presenter reports
 * back through onResetSuccess.
 */
package com.eric.clown.jianghaiapp.business.forgetpasswd;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.param.ResetpasswordParam;
import com.eric.clown.jianghaiapp.utils.EditTextUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;

/**
 * description:忘记密码
 */
public class ForgetPasswdFragment extends BaseFragment implements ForgetPasswdContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.tv_verifycode)
    TextView tvVerifycode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Created in the instance initializer below with this fragment as its view, so it exists
     * before any click or SMS reply can use it.
     */
    private ForgetPasswdContract.Presenter presenter;

    {
        presenter = new ResetPasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.forgetpasswd_frg;
    }

    /**
     * Registers smsEventHandler with the SMS service. Until this runs, code-sent and code-checked
     * replies do not reach this fragment; onDestroy removes the registration again.
     */
    @Override
    protected void showLoadingDialog() {
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @Override
    protected void initListeners() {

        // Only the phone and password are checked here. The typed code goes to the SMS service,
        // and the reset request is sent later from smsEventHandler, and only if the service
        // accepts the code.
        btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (EditTextUtils.isEmpty(etPhone, "请输入电话号码"))
                    return;
                if (EditTextUtils.isEmpty(etPassword, "请输入密码"))
                    return;
                SMSSDK.submitVerificationCode("86", etPhone.getText().toString(), etVerifycode.getText().toString());

            }
        });
        tvVerifycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EditTextUtils.isEmpty(etPhone, "请输入电话号码"))
                    return;
                // Asks the SMS service to send a code to the typed number; the outcome comes back
                // through smsEventHandler as a get-code event.
                SMSSDK.getVerificationCode("86", etPhone.getText().toString());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Receives results from the SMS service. Each call packs the event, result and data into a
     * Message and sends it to a new Handler on the main looper, so the toasts and EditText reads
     * below run on the UI thread.
     */
    EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // the screen was closed before the answer came: its fields are gone
                    if (getView() == null) return false;
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    // event 2: code sent, event 3: code submitted; result -1 means success
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            ToastUtils.show("短信发送成功");
                        } else {
                            // On failure, data is cast to Throwable, so a failed result is
                            // expected to carry its error in data.
                            ToastUtils.show("短信发送失败");
                            ((Throwable) data).printStackTrace();
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // When the code is confirmed, the phone and password are read from the
                            // fields at this moment, wrapped in ResetpasswordParam and serialized
                            // to JSON for the presenter.
                            presenter.resetPassword(JsonUtils.toJson(new ResetpasswordParam(etPhone.getText().toString(), etPassword.getText().toString())));
                        } else {
                            ToastUtils.show("验证码不正确");
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    // Returning false also lets the Handler's own handleMessage run; on a plain
                    // Handler that method does nothing.
                    return false;
                }
            }).sendMessage(msg);
        }
    };

    /**
     * Called by the presenter on a "000000" reply. It shows a success toast and closes the host
     * activity, which ends the flow.
     */
    @Override
    public void onResetSuccess(String result) {
        ToastUtils.show("修改密码成功");
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the SMS service from calling into this destroyed fragment. This call must stay
        // paired with the registration in showLoadingDialog.
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }
}
