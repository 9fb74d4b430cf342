/*
 * Hosts ShgyPingbiFragment in the shared no-title layout, which supplies the contentFrame
 * container.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgypingbi;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyPingbiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            ShgyPingbiFragment fragment = new ShgyPingbiFragment();
            // Any exception while creating or attaching the fragment is only printed, which leaves
            // the activity showing an empty frame.
            FragmentHelper.replaceFragment(getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
