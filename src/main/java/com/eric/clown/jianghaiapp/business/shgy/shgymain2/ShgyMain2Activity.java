/*
 * Hosts the tabbed volunteer screen: onCreate sets a title-less container layout and passes a new
 * ShgyMain2Fragment to FragmentHelper for R.id.contentFrame.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain2;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyMain2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new ShgyMain2Fragment(), R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
