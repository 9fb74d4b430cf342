/*
 * Opens the notice detail screen: it inflates a shared layout, copies the serializable extra
 * "GetgridnoticedetaiItem" from the launching intent into a new fragment's arguments, and places
 * that fragment in the contentFrame container.
 */
package com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

/**
 * 公告详情Activity
 *
 */
public class JiaGonggaoxiangqingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            JiaGonggaoxiangqingFragment fragment = new JiaGonggaoxiangqingFragment();
            Bundle bundle = new Bundle();
            // The key must match the one the fragment reads in initVariables; if the intent has no
            // such extra, null is copied.
            bundle.putSerializable("GetgridnoticedetaiItem",getIntent().getSerializableExtra("GetgridnoticedetaiItem"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment,R.id.contentFrame);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
