/*
 * Hosts the dynamic-detail list screen. onCreate inflates a shared no-title layout, copies the
 * launching intent's "type" extra into a new fragment's arguments, and places that fragment into
 * the contentFrame container.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtDongtaiDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            DjdtDongtaiDetailFragment frg =  new DjdtDongtaiDetailFragment();
            Bundle bundle = new Bundle();
            // If the extra is missing, null is copied. The fragment reads the value back under the
            // same "type" key in initVariables.
            bundle.putString("type", getIntent().getStringExtra("type"));
            frg.setArguments(bundle);

            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg,
                    R.id.contentFrame);
        } catch (Exception e) {
            // A failure while building or attaching the fragment is only printed, which leaves the
            // container empty.
            e.printStackTrace();
        }
    }
}
