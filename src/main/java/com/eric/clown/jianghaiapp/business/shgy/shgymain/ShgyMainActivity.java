/*
 * Hosts the volunteer main screen: onCreate sets a title-less container layout, then hands a new
 * ShgyMainFragment to FragmentHelper for the R.id.contentFrame slot.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragment is placed, so the container id used below refers to this view.
        setContentView(R.layout.x_common_notitle_act);

        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new ShgyMainFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
