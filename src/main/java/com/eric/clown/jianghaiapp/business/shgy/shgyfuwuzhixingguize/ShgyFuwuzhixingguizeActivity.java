/*
 * Hosts the ServicestarruleItem screen by inflating the shared x_common_notitle_act layout and
 * handing a new ShgyFuwuzhixingguizeFragment to FragmentHelper for contentFrame.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyFuwuzhixingguizeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.x_common_notitle_act);

        // Exceptions from the fragment swap are printed and swallowed, leaving the activity
        // showing only its container layout.
        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new ShgyFuwuzhixingguizeFragment(),
                    R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
