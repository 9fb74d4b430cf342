/*
 * Fills the screen by setting a shared layout with no title and placing a new HdptMainFragment
 * into its contentFrame container. Any exception from that swap is printed and the container stays
 * empty.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class HdptMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the fragment is placed into R.id.contentFrame
        // inside it.
        setContentView(R.layout.x_common_notitle_act);

        try {
            /**
             * 2.设置内容部分，加载具体的fragment
             */
            FragmentHelper.replaceFragment(getSupportFragmentManager(), new HdptMainFragment(),R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
