/*
 * Hosts JiaDangyuanFragment in the content frame of a common layout, forwarding the Intent's
 * "GetalldridItem" extra into the fragment's arguments.
 */
package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class JiaDangyuanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            JiaDangyuanFragment fragment=new JiaDangyuanFragment();
            Bundle bundle=new Bundle();
            // The key must match the one the fragment reads in initVariables, where it casts the
            // value back to GetalldridItem.
            bundle.putSerializable("GetalldridItem",getIntent().getSerializableExtra("GetalldridItem"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
