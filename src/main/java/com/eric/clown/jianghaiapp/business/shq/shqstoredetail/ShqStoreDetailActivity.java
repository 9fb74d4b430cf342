/*
 * Hosts the store detail screen. It sets a title-less container layout, copies the serializable
 * "bid" extra from the launching intent into a new fragment's arguments, and places that fragment
 * in the content frame.
 */
package com.eric.clown.jianghaiapp.business.shq.shqstoredetail;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

/**
 * 商家详情页
 */
public class ShqStoreDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_common_notitle_act);
        try {
            ShqStoreDetailFragment fragment = new ShqStoreDetailFragment();
            Bundle bundle = new Bundle();
            // The fragment casts this value to GetbrandItem, so callers must put a GetbrandItem
            // under "bid".
            bundle.putSerializable("bid", getIntent().getSerializableExtra("bid"));
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
