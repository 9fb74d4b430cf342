/*
 * Hosts the single-guide screen. It passes the launching intent's serializable "info" extra, one
 * guide entry, to a new fragment as its argument and swaps that fragment into the content frame.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class FwznLiudongrenkoujuzhuzhengActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.x_common_notitle_act);
    // A failure while building or attaching the fragment is printed and not rethrown.
    try {
      FwznLiudongrenkoujuzhuzhengFragment fragment = new FwznLiudongrenkoujuzhuzhengFragment();
      Bundle args = new Bundle();
      args.putSerializable("info", getIntent().getSerializableExtra("info"));
      fragment.setArguments(args);
      FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
