/*
 * Shows a list of people in a single fragment. The "data" serializable extra and the "type" string
 * extra are copied from the launching intent into the fragment's arguments. The fragment is then
 * placed in the content frame of a shared no-title layout.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtHongselabaPersonActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because replaceFragment needs R.id.contentFrame to exist in the
        // inflated layout.
        setContentView(R.layout.x_common_notitle_act);
        try {
            DjdtHongselabaPersonFragment fragment = new DjdtHongselabaPersonFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", getIntent().getSerializableExtra("data"));
            bundle.putString("type", getIntent().getStringExtra("type"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
