/*
 * Opens the title-less common layout and puts a DjzhtCommonPageFragment into contentFrame, passing
 * the "type" extra from the launching intent to the fragment as an argument.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjzhtCommonPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {

            DjzhtCommonPageFragment fragment = new DjzhtCommonPageFragment();
            Bundle bundle = new Bundle();
            // Falls back to 1 when the intent has no "type" extra; the fragment reads this same
            // key in initVariables and sends it as the request parameter.
            bundle.putInt("type", getIntent().getIntExtra("type", 1));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        } catch (Exception e) {
            // A failure here leaves the activity open with an empty container.
            e.printStackTrace();
        }
    }
}
