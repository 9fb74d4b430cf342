/*
 * Hosts the fragment for this service guide page: it inflates a shared layout that holds a
 * contentFrame container, passes the "info" extra from the launching intent to a new fragment, and
 * places that fragment in the container.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class FwznZhunshengzhengbanliActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            FwznZhunshengzhengbanliFragment fragment = new FwznZhunshengzhengbanliFragment();
            Bundle bundle = new Bundle();
            // The extra is copied under the same "info" key that the fragment reads back in
            // initVariables.
            bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
