/*
 * Shows the shared no-title layout and adds a DjzhtDangjianhongFragment into its contentFrame
 * container. setContentView must run first so that container exists, and a failure while adding
 * the fragment is only printed.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;

public class DjzhtDangjianhongActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            com.eric.clown.jianghaiapp.base.FragmentHelper.addFragment(getSupportFragmentManager(), new DjzhtDangjianhongFragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
