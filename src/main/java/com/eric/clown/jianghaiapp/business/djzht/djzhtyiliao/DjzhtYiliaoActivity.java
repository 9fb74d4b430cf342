/*
 * Hosts the category list screen in a layout without a title bar. It copies the "ID" extra from
 * the launching intent into a new DjzhtYiliaoFragment's arguments and swaps that fragment into the
 * content frame.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

/**
 * djzhtyiliao 医疗
 */
public class DjzhtYiliaoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.x_common_notitle_act);

        try {
            DjzhtYiliaoFragment fragment = new DjzhtYiliaoFragment();
            Bundle bundle = new Bundle();
            // A missing extra stores null here, so the fragment's type then matches none of its
            // "1" to "4" branches.
            bundle.putString("ID", getIntent().getStringExtra("ID"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
