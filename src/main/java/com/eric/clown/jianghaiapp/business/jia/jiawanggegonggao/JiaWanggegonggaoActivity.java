/*
 * Hosts the grid notice list fragment. It sets a layout with a content frame, forwards the
 * launching intent's serializable "GetalldridItem" extra as the fragment's argument under the same
 * key, and places the fragment in that frame.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class JiaWanggegonggaoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            JiaWanggegonggaoFragment frg = new JiaWanggegonggaoFragment();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("GetalldridItem", getIntent().getSerializableExtra("GetalldridItem"));
            frg.setArguments(mBundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg, R.id.contentFrame);
        } catch (Exception e) {
            // An exception during setup is printed and leaves the frame without a fragment.
            e.printStackTrace();
        }
    }
}
