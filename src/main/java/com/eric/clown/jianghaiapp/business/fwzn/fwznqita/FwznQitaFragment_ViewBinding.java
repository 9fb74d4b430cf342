/*
 * Wires FwznQitaFragment's llMain and rvItem fields to views in its inflated layout, and clears
 * them again later. The constructor looks up each id and casts it, and fails if the view is
 * missing or of the wrong type. unbind sets both fields and the stored target to null.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class FwznQitaFragment_ViewBinding implements Unbinder {

  private FwznQitaFragment target;

  @UiThread
  public FwznQitaFragment_ViewBinding(FwznQitaFragment target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwznQitaFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvItem = null;
  }
}
