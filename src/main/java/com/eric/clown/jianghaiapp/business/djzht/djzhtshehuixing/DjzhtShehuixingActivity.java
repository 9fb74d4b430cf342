/*
 * Hosts the fragment for this screen: onCreate sets the shared no-title layout and hands a new
 * DjzhtShehuixingFragment to FragmentHelper for the contentFrame container.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshehuixing;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjzhtShehuixingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        // Any exception from placing the fragment is only printed, and onCreate still returns
        // normally.
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(),new DjzhtShehuixingFragment(),R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
