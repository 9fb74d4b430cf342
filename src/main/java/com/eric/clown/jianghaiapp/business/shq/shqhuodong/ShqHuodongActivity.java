/*
 * Hosts the list screen for one brand. It inflates a shared container layout and places a
 * ShqHuodongFragment into it, passing on the serializable "bid" extra from the launching intent as
 * the fragment's argument.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodong;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.FragmentHelper;
import com.eric.clown.jianghaiapp.base.BaseActivity;

public class ShqHuodongActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            ShqHuodongFragment fm = new ShqHuodongFragment();
            Bundle bd = new Bundle();
            // The fragment casts the value under this key to GetbrandItem and reads its id.
            bd.putSerializable("bid", getIntent().getSerializableExtra("bid"));
            fm.setArguments(bd);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fm, R.id.contentFrame);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
