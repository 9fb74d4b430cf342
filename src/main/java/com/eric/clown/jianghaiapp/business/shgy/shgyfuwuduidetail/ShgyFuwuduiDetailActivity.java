/*
 * Hosts the volunteer detail screen. It copies the serializable extra stored under "id" in the
 * launching intent into the arguments of a new ShgyFuwuduiDetailFragment, then places that
 * fragment in contentFrame.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyFuwuduiDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.x_common_notitle_act);

        try {
            ShgyFuwuduiDetailFragment shgyFuwuduiDetailFragment = new ShgyFuwuduiDetailFragment();

            Bundle bundle = new Bundle();
            // The fragment reads this key back as a GetvolunteerItem, so the caller must put that
            // object under "id", not a plain identifier.
            bundle.putSerializable("id",this.getIntent().getSerializableExtra("id"));
            shgyFuwuduiDetailFragment.setArguments(bundle);

            FragmentHelper.replaceFragment(getSupportFragmentManager(), shgyFuwuduiDetailFragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
