/*
 * Hosts one grid-detail fragment. It sets a layout that contains a content frame, copies the
 * launching intent's serializable "GetalldridItem" extra into the fragment's arguments under the
 * same key, and puts the fragment into that frame.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge2;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class JiaWangge2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            JiaWangge2Fragment frg = new JiaWangge2Fragment();
            Bundle mBundle = new Bundle();
            // The key must match the one the fragment reads in initVariables; a missing extra is
            // stored as null.
            mBundle.putSerializable("GetalldridItem", getIntent().getSerializableExtra("GetalldridItem"));
            frg.setArguments(mBundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
