/*
 * Connects ShgyJifenWodeFragment's four view fields to views by id in its inflated layout. On
 * unbind it nulls them, so the fragment holds no views after teardown.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShgyJifenWodeFragment_ViewBinding implements Unbinder {
  private ShgyJifenWodeFragment target;

  @UiThread
  public ShgyJifenWodeFragment_ViewBinding(ShgyJifenWodeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyJifenWodeFragment target = this.target;
    // Unbinding twice throws; target is cleared first so the second call can detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.stlTitle = null;
    target.vpMain = null;
    target.llMain = null;
  }
}
