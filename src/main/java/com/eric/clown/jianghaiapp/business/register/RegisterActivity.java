/*
 * Hosts the sign-up screen: onCreate sets the shared no-title layout, then places a new
 * RegisterFragment in its contentFrame container.
 */
package com.eric.clown.jianghaiapp.business.register;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            // An exception here is only printed, so the screen shows an empty container.
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new RegisterFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
