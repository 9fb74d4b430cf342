/*
 * Connects ShqYouhuiquanFragment's rvItem and llMain fields to the views with ids rv_item and
 * ll_main in the given root view. unbind clears both fields, and a second call throws.
 */
package com.eric.clown.jianghaiapp.business.shq.shqyouhuiquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class ShqYouhuiquanFragment_ViewBinding implements Unbinder {
  private ShqYouhuiquanFragment target;

  @UiThread
  public ShqYouhuiquanFragment_ViewBinding(ShqYouhuiquanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout; the quoted field name
    // appears in that error message.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShqYouhuiquanFragment target = this.target;
    // The target reference doubles as a "still bound" flag, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
  }
}
