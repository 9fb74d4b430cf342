/*
 * Hosts one RedtrumpetInfo item's screen by inflating a container layout and placing a
 * DjdtHongselabaFragment in its contentFrame, with the launching intent's "id" extra passed on as
 * the fragment's argument.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtHongselabaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);

        try {
            DjdtHongselabaFragment fragment = new DjdtHongselabaFragment();
            Bundle bundle = new Bundle();
            // The extra keeps the "id" key, which the fragment's initVariables reads back and
            // casts to RedtrumpetInfo.
            bundle.putSerializable("id", getIntent().getSerializableExtra("id"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        } catch (
                Exception e) {
            e.printStackTrace();

        }
    }
}
