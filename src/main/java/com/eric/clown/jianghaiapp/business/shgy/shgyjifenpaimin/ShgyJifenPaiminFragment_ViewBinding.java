/*
 * Connects ShgyJifenPaiminFragment's two view fields to views by id in its inflated layout and
 * nulls them again on unbind.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenpaimin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class ShgyJifenPaiminFragment_ViewBinding implements Unbinder {
  private ShgyJifenPaiminFragment target;

  @UiThread
  public ShgyJifenPaiminFragment_ViewBinding(ShgyJifenPaiminFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyJifenPaiminFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem2 = null;
    target.llMain = null;
  }
}
