/*
 * Connects the fragment's rvItem and llMain fields to the views with ids rv_item and ll_main
 * inside the given root view, and clears them again on unbind.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShgyFuwuduiFragment_ViewBinding implements Unbinder {
  private ShgyFuwuduiFragment target;

  @UiThread
  public ShgyFuwuduiFragment_ViewBinding(ShgyFuwuduiFragment target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyFuwuduiFragment target = this.target;
    // A second unbind throws, because the first one already set target to null; clearing the
    // fields drops the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
  }
}
