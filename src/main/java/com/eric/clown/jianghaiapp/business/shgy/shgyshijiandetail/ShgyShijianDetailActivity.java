/*
 * Opens the detail screen by passing an id extra to ShgyShijianDetailFragment as an int argument
 * named "id".
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyShijianDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            ShgyShijianDetailFragment fragment = new ShgyShijianDetailFragment();
            Bundle bundle = new Bundle();
            // The extra may arrive as a String or as an int. A string such as "42" is parsed to
            // 42; if there is no extra at all, the value is -1. A non-numeric string throws
            // NumberFormatException, which is caught below, and in that case no fragment is added.
            bundle.putInt("id", getIntent().getStringExtra("id") != null ? Integer.parseInt(getIntent().getStringExtra("id")) : getIntent().getIntExtra("id", -1));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
