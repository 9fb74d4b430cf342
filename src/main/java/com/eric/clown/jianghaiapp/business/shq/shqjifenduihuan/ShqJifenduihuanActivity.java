/*
 * Shows a brand's item list: inflates a layout with no title bar, builds a
 * ShqJifenduihuanFragment, passes on the caller's "bid" intent extra as the fragment's argument,
 * and places the fragment in R.id.contentFrame.
 */
package com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShqJifenduihuanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            ShqJifenduihuanFragment fragment = new ShqJifenduihuanFragment();
            Bundle args = new Bundle();
            // The fragment reads "bid" back in initVariables and casts it to GetbrandItem, so the
            // extra passed to this activity must hold that type.
            args.putSerializable("bid", getIntent().getSerializableExtra("bid"));
            fragment.setArguments(args);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
