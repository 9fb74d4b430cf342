/*
 * Hosts the detail screen. It inflates the shared container layout and places a
 * ShqHuodongdetailFragment into it, passing the intent's "id" int extra as the fragment's
 * argument.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.FragmentHelper;
import com.eric.clown.jianghaiapp.base.BaseActivity;

public class ShqHuodongdetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            ShqHuodongdetailFragment fm = new ShqHuodongdetailFragment();
            Bundle bd = new Bundle();
            // A missing extra becomes -1, and the fragment then sends -1 as the id.
            bd.putInt("id", getIntent().getIntExtra("id",-1));
            fm.setArguments(bd);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fm, R.id.contentFrame);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
