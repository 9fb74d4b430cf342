/*
 * Hosts the social points screen by inflating a shared title-less layout and placing a new
 * ShgyJifenFragment in its contentFrame container.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifen;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class ShgyJifenActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.x_common_notitle_act);
    // Any exception from the fragment swap is printed and swallowed, which leaves the activity
    // open with an empty frame.
    try {
      ShgyJifenFragment fragment = new ShgyJifenFragment();
      FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
