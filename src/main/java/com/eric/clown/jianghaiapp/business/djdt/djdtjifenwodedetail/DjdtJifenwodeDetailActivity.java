/*
 * Opens the detail page for one item. The integer "id" extra of the launching intent is copied
 * into the fragment's arguments, and the fragment is placed into contentFrame of the shared
 * no-title layout.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwodedetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjdtJifenwodeDetailActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            DjdtJifenwodeDetailFragment frg = new DjdtJifenwodeDetailFragment();
            Bundle bundle = new Bundle();
            // A missing extra becomes 0, and the fragment then requests item id "0".
            bundle.putInt("id", getIntent().getIntExtra("id", 0));
            frg.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), frg, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
