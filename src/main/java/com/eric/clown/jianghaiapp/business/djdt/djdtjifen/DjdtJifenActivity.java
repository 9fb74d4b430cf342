/*
 * Inflates the shared no-title layout and places a new DjdtJifenFragment in its content frame,
 * with no arguments. A failure while attaching is printed, not rethrown, so the activity stays
 * open.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtJifenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new DjdtJifenFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
