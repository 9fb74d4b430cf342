package com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShqJifenduihuanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            ShqJifenduihuanFragment coudanFragment = new ShqJifenduihuanFragment();
            Bundle args = new Bundle();
            args.putSerializable("bid", getIntent().getSerializableExtra("bid"));
            coudanFragment.setArguments(args);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), coudanFragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
