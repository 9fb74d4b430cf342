/*
 * Hosts this section's fragment: onCreate sets the shared no-title layout, then places a new
 * DjcsJiemeiweijiaFragment into its contentFrame.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjiemeiweijia;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjcsJiemeiweijiaActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        // Any exception while creating or placing the fragment is only printed, and the frame
        // stays empty.
        try {
            DjcsJiemeiweijiaFragment fragment = new DjcsJiemeiweijiaFragment();
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
