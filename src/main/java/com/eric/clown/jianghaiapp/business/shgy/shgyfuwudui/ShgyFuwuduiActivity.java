/*
 * Hosts the volunteer-list screen by setting a layout that holds a container with id contentFrame
 * and placing a new ShgyFuwuduiFragment in it.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyFuwuduiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.x_common_notitle_act);

        // Any exception while creating or placing the fragment is only printed, which leaves the
        // container empty.
        try {
            ShgyFuwuduiFragment shgyFuwuduiFragment = new ShgyFuwuduiFragment();

            FragmentHelper.replaceFragment(getSupportFragmentManager(), shgyFuwuduiFragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
