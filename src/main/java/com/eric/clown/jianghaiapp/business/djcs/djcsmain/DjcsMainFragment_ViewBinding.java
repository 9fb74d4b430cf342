/*
 * Binds the seven view fields of DjcsMainFragment to views inside a given root and clears them
 * again. The constructor stores the fragment and looks up each id in source through ButterKnife's
 * required lookup, cast to the field's type. unbind drops the stored fragment first and then nulls
 * each field, so a binding can be cleared only once.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjcsMainFragment_ViewBinding implements Unbinder {
  private DjcsMainFragment target;

  @UiThread
  public DjcsMainFragment_ViewBinding(DjcsMainFragment target, View source) {
    this.target = target;

    target.llYuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'llYuyue'", LinearLayout.class);
    target.tvGuize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.vfContent = Utils.findRequiredViewAsType(source, R.id.vf_content, "field 'vfContent'", ViewFlipper.class);
    target.rvItem1 = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem1'", RecyclerView.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", RecyclerView.class);
    target.rvItem3 = Utils.findRequiredViewAsType(source, R.id.rv_item3, "field 'rvItem3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjcsMainFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llYuyue = null;
    target.tvGuize = null;
    target.llMain = null;
    target.vfContent = null;
    target.rvItem1 = null;
    target.rvItem2 = null;
    target.rvItem3 = null;
  }
}
