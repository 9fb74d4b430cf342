/*
 * Hosts a DjzhtJiankangyixiaoshiFragment. It copies the launching intent's "info" serializable and
 * "id" string into the fragment's arguments, then places the fragment in contentFrame.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiankangyixiaoshi;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjzhtJiankangyixiaoshiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            DjzhtJiankangyixiaoshiFragment fragment = new DjzhtJiankangyixiaoshiFragment();
            // The fragment reads both keys from its arguments, so they must be set before the
            // replace call. A missing extra is stored as null.
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
            bundle.putString("id", getIntent().getStringExtra("id"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
