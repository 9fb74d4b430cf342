/*
 * Connects ShqMainActivity's map, container, back button and flipper fields to the views with
 * matching ids in the given root view. unbind sets all four fields back to null and detaches this
 * binding from the activity.
 */
package com.eric.clown.jianghaiapp.business.shq.shqmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eric.clown.jianghaiapp.R;

public class ShqMainActivity_ViewBinding implements Unbinder {
  private ShqMainActivity target;

  @UiThread
  public ShqMainActivity_ViewBinding(ShqMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error.
    target.mvMain = Utils.findRequiredViewAsType(source, R.id.mv_main, "field 'mvMain'", MapView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.vfContent = Utils.findRequiredViewAsType(source, R.id.vf_content, "field 'vfContent'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShqMainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvMain = null;
    target.llMain = null;
    target.ivBack = null;
    target.vfContent = null;
  }
}
