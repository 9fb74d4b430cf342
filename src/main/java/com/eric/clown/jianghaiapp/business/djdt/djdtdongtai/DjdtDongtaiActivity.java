/*
 * Hosts the party-dynamics type picker: it sets a title-less container layout and places a new
 * DjdtDongtaiFragment into its contentFrame.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtai;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtDongtaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        // Any exception from the fragment swap is printed and swallowed, leaving an empty
        // container instead of crashing the activity.
        try {
            DjdtDongtaiFragment fragment = new DjdtDongtaiFragment();
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
