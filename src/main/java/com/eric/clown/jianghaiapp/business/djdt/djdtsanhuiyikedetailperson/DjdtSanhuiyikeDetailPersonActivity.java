/*
 * Hosts the fragment that lists the people of one meeting. It copies the "data" and "type" extras
 * from the launching Intent into the fragment's arguments, then puts the fragment into the
 * layout's content frame. Any exception during this setup is printed and swallowed, so the
 * activity stays open with an empty frame.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtSanhuiyikeDetailPersonActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        // The fragment reads these two keys in initVariables, so the key names here must match the
        // ones it looks up.
        try {
            DjdtSanhuiyikeDetailPersonFragment fragment = new DjdtSanhuiyikeDetailPersonFragment();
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
