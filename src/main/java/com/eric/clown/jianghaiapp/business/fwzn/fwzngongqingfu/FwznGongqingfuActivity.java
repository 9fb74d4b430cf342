/*
 * Hosts the guide list screen. It passes the launching intent's "type" and "name" extras to a new
 * list fragment as arguments, then swaps that fragment into the content frame of a frame-only
 * layout.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class FwznGongqingfuActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.x_common_notitle_act);
    // A failure while building or attaching the fragment is printed and not rethrown, so the
    // activity keeps running.
    try {
      FwznGongqingfuFragment fragment = new FwznGongqingfuFragment();
      Bundle args = new Bundle();
      args.putString("type", getIntent().getStringExtra("type"));
      args.putString("name", getIntent().getStringExtra("name"));
      fragment.setArguments(args);
      FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
