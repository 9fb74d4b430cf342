/*
 * Hosts the sanhuiyike detail screen. It inflates a layout with a content frame and places one
 * detail fragment there, passing the meeting id from the launching intent as the fragment's "id"
 * argument.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtSanhuiyikeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            DjdtSanhuiyikeDetailFragment djdtSanhuiyikeDetailFragment = new DjdtSanhuiyikeDetailFragment();
            Bundle params = new Bundle();
            // An intent without an "id" extra yields 0, and the fragment then uses 0 as its
            // meeting id.
            params.putInt("id", getIntent().getIntExtra("id", 0));
            djdtSanhuiyikeDetailFragment.setArguments(params);

            FragmentHelper.replaceFragment(getSupportFragmentManager(), djdtSanhuiyikeDetailFragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
