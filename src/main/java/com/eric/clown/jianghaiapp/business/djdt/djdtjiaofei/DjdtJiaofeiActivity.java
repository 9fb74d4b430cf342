/*
 * Inflates the shared no-title layout and places a new DjdtJiaofeiFragment in its content frame
 * without arguments. A failure while attaching is printed, not rethrown.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtJiaofeiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new DjdtJiaofeiFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
