/*
 * Binds the fragment's rvItem and llMain fields to views looked up by id under the root view, and
 * nulls them on unbind.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class DjdtJifenWodeTab2Fragment_ViewBinding implements Unbinder {
  private DjdtJifenWodeTab2Fragment target;

  @UiThread
  public DjdtJifenWodeTab2Fragment_ViewBinding(DjdtJifenWodeTab2Fragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, with the field name in the
    // message.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtJifenWodeTab2Fragment target = this.target;
    // Clearing target first means any later unbind call throws IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
  }
}
