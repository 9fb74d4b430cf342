/*
 * Collects a phone number and password, refuses to continue if either is blank, and passes them to
 * the presenter as JSON. When the presenter reports success, the user info and a login flag go
 * into shared preferences, and a push alias is set from the phone number. The chat-service login
 * then starts asynchronously, and the home screen opens at once and finishes this screen. The chat
 * login result arrives after that navigation, so it only writes chat settings or shows a toast.
 */
package com.eric.clown.jianghaiapp.business.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.CheckloginInfo;
import com.eric.clown.jianghaiapp.business.forgetpasswd.ForgetPasswdActivity;
import com.eric.clown.jianghaiapp.business.home.HomeActivity;
import com.eric.clown.jianghaiapp.business.register.RegisterActivity;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatConfigHelper;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatUtils;
import com.eric.clown.jianghaiapp.param.CheckloginParam;
import com.eric.clown.jianghaiapp.utils.EditTextUtils;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.io.File;

public class LoginFragment extends BaseFragment implements LoginContract.View2 {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forgetpass)
    TextView tvForgetpass;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_main)
    LinearLayout llMain;


    /**
     * Built at field initialization with this fragment as its view. The presenter keeps the
     * reference and calls showLoading, hideLoading, showToast and onLoginSuccess on it.
     */
    private LoginContract.Presenter presenter = new LoginPresenter(this);

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListeners() {

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is checked first, so with both fields blank only the first
                // message is passed and the password check never runs.
                if (EditTextUtils.isEmpty(etUsername,"请输入电话号码")){
                    return;
                }
                if (EditTextUtils.isEmpty(etPassword,"请输入密码")){
                    return;
                }
                // The untrimmed field texts go into CheckloginParam, and its JSON form is what the
                // presenter posts.
                presenter.requestLogin(JsonUtils.toJson(new CheckloginParam(etUsername.getText().toString(),etPassword.getText().toString())));
            }
        });

        tvForgetpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), ForgetPasswdActivity.class);
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), RegisterActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_frg;
    }

    @Override
    public void onLoginSuccess(CheckloginInfo info) {
        //登陆成功
        handleLoginSuccess(info);
    }

    /**
     * Runs the post-login steps in order: store the user info, set the flag, set the push alias,
     * start the chat login, then navigate.
     */
    private void handleLoginSuccess(CheckloginInfo info) {
        // The telephone comes from the input field rather than the server reply, so the stored
        // JSON and the push alias match what the user typed.
        info.setTelephone(etUsername.getText().toString());
        spHelper.put("sp_userinfo",GsonUtils.toJson(info));

        // Written after the user info, so the login flag is never set without the stored info.
        spHelper.put("sp_islogin",true);

        //登陆极光推送
        JPushInterface.setAlias(getContext(), 1, info.getTelephone());

        //登陆聊天服务
        loginChat();
        // Does not wait for the chat callback, so navigation happens whether the chat login later
        // succeeds or fails.
        IntentUtils.startActivityAndFinish(getActivity(),HomeActivity.class);
    }
    /**
     * Reads the same two fields again, so the chat account is expected to share the app's phone
     * number and password.
     */
    private void loginChat() {
        final String username = etUsername.getText().toString();
        final String password = etPassword.getText().toString();
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // Only status 0 counts as success; any other status goes to the toast with the
                // service's description appended.
                if (0 == status) {
                    ChatConfigHelper.savePassword(password);
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    File avatarFile = myInfo.getAvatarFile();
                    // With no avatar file, null is saved, which overwrites any avatar path stored
                    // before.
                    if (avatarFile != null) {
                        String avatarPath = avatarFile.getAbsolutePath();
                        ChatConfigHelper.saveAvatarPath(avatarPath);
                    } else {
                        ChatConfigHelper.saveAvatarPath(null);
                    }
                    String userName = myInfo.getUserName();
                    String appKey = myInfo.getAppKey();
                } else {
                    ChatUtils.showToast(getActivity(),"互动平台登陆失败" + desc);
                }
            }
        });
    }
}
