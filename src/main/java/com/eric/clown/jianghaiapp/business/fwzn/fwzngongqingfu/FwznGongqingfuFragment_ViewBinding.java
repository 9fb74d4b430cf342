/*
 * Connects the list fragment's three annotated fields to views inside a given root view, and
 * clears them again on unbind.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class FwznGongqingfuFragment_ViewBinding implements Unbinder {
  private FwznGongqingfuFragment target;

  @UiThread public FwznGongqingfuFragment_ViewBinding(FwznGongqingfuFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists in the root or the view has another type,
    // and the message names the field.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    FwznGongqingfuFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvItem = null;
    target.tvTitle = null;
  }
}
