/*
 * Runs sign-up gated by an SMS code check. The code link asks SMSSDK to text a code. The commit
 * button validates the fields and submits the code. When SMSSDK reports a passed check, the fields
 * go as JSON to the presenter, and its success reply triggers onRegisterSuccess, which also
 * creates a chat account and closes the screen.
 */
package com.eric.clown.jianghaiapp.business.register;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.components.chat.ChatErrorHandler;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatConfigHelper;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatUtils;
import com.eric.clown.jianghaiapp.param.RegisteruserParam;
import com.eric.clown.jianghaiapp.utils.EditTextUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.View2 {


    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_verifycode)
    TextView tvVerifycode;
    private RegisterContract.Presenter presenter = new RegisterPresenter(this);
    /**
     * Server code for the chosen sex: "0" goes with "男" and "1" with "女". It starts at "0" before
     * the user picks.
     */
    private String sex = "0";


    @Override
    public int getLayoutId() {
        return R.layout.register_frg;
    }

    /**
     * SMSSDK reports both sending and checking codes through this one handler, told apart by the
     * event number.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Event, result and payload are packed into a Message for the main looper, so the
            // toasts and field reads below run on the UI thread whichever thread calls afterEvent.
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // the screen was closed before the answer came: its fields are gone
                    if (getView() == null) return false;
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            ToastUtils.show("短信发送成功");
                        } else {
                            // On failure the payload is treated as a Throwable and its trace
                            // printed.
                            ToastUtils.show("短信发送失败");
                            ((Throwable) data).printStackTrace();
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // Only a passed code check reaches the server. The body is built from
                            // the field text at this moment, in the order phone, username,
                            // password, sex.
                            presenter.register(JsonUtils.toJson(new RegisteruserParam(etPhone.getText().toString(), etUsername.getText().toString(), etPassword.getText().toString(), sex)));
                        } else {
                            ToastUtils.show("验证码不正确");
                            ((Throwable) data).printStackTrace();
                        }
                    }

                    // Returning false lets the Handler's own handleMessage run afterwards; the
                    // default one does nothing.
                    return false;
                }
            });
            handler.sendMessage(msg);
        }
    };

    @Override
    protected void showLoadingDialog() {
        // Registers the SMS handler; onDestroy removes it, so later SMS events no longer reach
        // this fragment.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order phone, username, password, sex, code. The first
                // check that returns true ends the click, so later fields are not checked and
                // nothing is submitted.
                if (EditTextUtils.isEmpty(etPhone, "请输入电话号码")) {
                    return;
                }
                if (EditTextUtils.isEmpty(etUsername, "请输入用户名")) {
                    return;
                }
                if (EditTextUtils.isEmpty(etPassword, "请输入密码")) {
                    return;
                }
                if (EditTextUtils.isEmpty(etSex, "请输入性别")) {
                    return;
                }
                if (EditTextUtils.isEmpty(etVerifycode, "请输入验证码")) {
                    return;
                }
                // The check uses the same fixed country code as the request and the current phone
                // text. The answer returns through eventHandler as EVENT_SUBMIT_VERIFICATION_CODE.
                SMSSDK.submitVerificationCode("86", etPhone.getText().toString(), etVerifycode.getText().toString());//验证码校验
            }
        });

        tvVerifycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditTextUtils.isEmpty(etPhone, "请输入电话号码")) {
                    return;
                }
                // Only the phone is required to request a code; the send result arrives as
                // EVENT_GET_VERIFICATION_CODE.
                SMSSDK.getVerificationCode("86", etPhone.getText().toString());
            }
        });

        etSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] mMenuItems = {"男", "女"};
                // A new sheet anchored to llMain is built on every tap.
                final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), mMenuItems, llMain);
                dialog.isTitleShow(false).show();
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 1 gives "女" and "1"; any other position gives "男" and "0", so
                        // the label and the code stay in step.
                        if (position == 1) {
                            etSex.setText("女");
                            sex = "1";
                        } else {
                            etSex.setText("男");
                            sex = "0";
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onRegisterSuccess( String result) {
        // Reached only after the presenter sees a success code. The chat account below uses the
        // phone number as its username and the same password.
        ToastUtils.show("注册成功");
//        注册极光账号
        final String phone = etPhone.getText().toString();
        final String password = etPassword.getText().toString();
        //注册
        JMessageClient.register(phone, password, new BasicCallback() {
            @Override
            public void gotResult(final int responseCode, String responseMessage) {
                // A responseCode of 0 means the chat sign-up worked. Only then are phone and
                // password saved; other codes go to ChatErrorHandler.
                if (responseCode == 0) {
                    //注册成功
                    ChatConfigHelper.saveUsername(phone);
                    ChatConfigHelper.savePassword(password);
                    ChatUtils.showToast(getActivity(), "互动平台注册成功");
                } else {
                    ChatErrorHandler.handle(getActivity(), responseCode, false);
                }
            }
        });
        // finish runs right after the chat request is sent, without waiting for gotResult.
        getActivity().finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
