/*
 * Chooses which fragment fills the screen. When the logged-in user's telephone equals one fixed
 * number, HdptMain3Fragment is shown; every other user gets HdptMain2Fragment. Exceptions are
 * printed and leave the container empty.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;
import com.eric.clown.jianghaiapp.business.hdpt.hdptmain3.HdptMain3Fragment;

public class HdptMain2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            /**
             * 2.设置内容部分，加载具体的fragment
             */
            if("13900000000".equals(getUserInfo().getTelephone())){
                FragmentHelper.replaceFragment(getSupportFragmentManager(), new HdptMain3Fragment(),R.id.contentFrame);
            }else {
                FragmentHelper.replaceFragment(getSupportFragmentManager(), new HdptMain2Fragment(), R.id.contentFrame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
