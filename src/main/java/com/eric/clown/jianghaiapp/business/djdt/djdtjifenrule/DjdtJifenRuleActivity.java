/*
 * Hosts the points list screen by placing a DjdtJifenRuleFragment in the layout's content frame
 * and passing it the launching intent's "type" value as a fragment argument; any exception from
 * that setup is only printed.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtJifenRuleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            DjdtJifenRuleFragment frg = new DjdtJifenRuleFragment();
            Bundle bundle = new Bundle();
            // A missing extra falls back to 0, so by default the fragment sends the rules request.
            bundle.putInt("type", getIntent().getIntExtra("type", 0));
            frg.setArguments(bundle);

            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
