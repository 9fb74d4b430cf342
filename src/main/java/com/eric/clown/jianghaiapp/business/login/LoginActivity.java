/*
 * Skips the login screen when the stored "sp_islogin" flag is true, going straight to HomeActivity
 * and finishing this activity. Otherwise it hosts a LoginFragment inside the common no-title
 * layout.
 */
package com.eric.clown.jianghaiapp.business.login;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;
import com.eric.clown.jianghaiapp.base.SpHelper;
import com.eric.clown.jianghaiapp.business.home.HomeActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;

/**
 * 登录，已登录（sp_islogin）时直接进入首页
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new SpHelper(this).getBoolean("sp_islogin")) {
            IntentUtils.startActivityAndFinish(this, HomeActivity.class);
            // Returning here keeps a finishing activity from inflating a layout or adding the
            // login fragment.
            return;
        }
        setContentView(R.layout.x_common_notitle_act);
        // If replacing the fragment fails, the error is only printed and the container stays
        // empty.
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new LoginFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
