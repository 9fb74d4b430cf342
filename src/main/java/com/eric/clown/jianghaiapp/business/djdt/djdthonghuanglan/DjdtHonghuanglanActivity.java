/*
 * Hosts the points-ranking screen. onCreate inflates a shared no-title layout, copies the intent's
 * "type" extra into a new fragment's arguments, and places that fragment into contentFrame.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtHonghuanglanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            DjdtHonghuanglanFragment frg =  new DjdtHonghuanglanFragment();
            Bundle bundle = new Bundle();
            // A missing extra becomes null here, and that null replaces the fragment's default
            // type of "1".
            bundle.putString("type", getIntent().getStringExtra("type"));
            frg.setArguments(bundle);

            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg,
                    R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
