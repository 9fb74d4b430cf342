/*
 * Connects the three view fields of DjdtPinbiFragment to views found by id in the given root view,
 * and clears them again on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at binding time instead of later at first use.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjdtPinbiFragment_ViewBinding implements Unbinder {
  private DjdtPinbiFragment target;

  @UiThread
  public DjdtPinbiFragment_ViewBinding(DjdtPinbiFragment target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtPinbiFragment target = this.target;
    // A second unbind call throws instead of passing silently, because target is set to null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
    target.tvRule = null;
  }
}
