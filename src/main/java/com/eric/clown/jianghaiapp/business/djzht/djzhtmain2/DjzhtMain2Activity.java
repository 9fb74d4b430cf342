/*
 * Places a new DjzhtMain2Fragment into the contentFrame of a title-less container layout. The
 * activity itself reads no intent data.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtmain2;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

/**
 * 党建综合体 menu: started from MainActivity and HomeFragment with no extras.
 */
public class DjzhtMain2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        // An exception during the fragment replace is only printed, so the screen stays empty
        // rather than closing.
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new DjzhtMain2Fragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
