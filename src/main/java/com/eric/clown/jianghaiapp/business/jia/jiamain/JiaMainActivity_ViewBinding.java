/*
 * Links the activity's MapView and frame layout fields to views found by id in the given root, and
 * sets both fields back to null on unbind; a second unbind throws IllegalStateException because
 * target is already cleared.
 */
package com.eric.clown.jianghaiapp.business.jia.jiamain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eric.clown.jianghaiapp.R;

public class JiaMainActivity_ViewBinding implements Unbinder {
  private JiaMainActivity target;

  @UiThread
  public JiaMainActivity_ViewBinding(JiaMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the quoted
    // field name is used in that error message.
    target.mvMain = Utils.findRequiredViewAsType(source, R.id.mv_main, "field 'mvMain'", MapView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvMain = null;
    target.llMain = null;
  }
}
