/*
 * Hosts a DjzhtJiaoyuFragment. onCreate sets the shared no-title container layout, then places a
 * new fragment into its contentFrame through FragmentHelper.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjzhtJiaoyuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        // Any exception thrown while replacing the fragment is printed and caught, so onCreate
        // still returns normally.
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new DjzhtJiaoyuFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
