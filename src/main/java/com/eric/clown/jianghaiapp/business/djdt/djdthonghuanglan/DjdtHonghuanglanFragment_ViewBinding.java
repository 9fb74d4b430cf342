/*
 * Connects the ranking fragment's list, container and title fields to their views by id, and
 * clears them on unbind. Every lookup is required, so a missing view or one of the wrong type
 * makes the constructor throw.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class DjdtHonghuanglanFragment_ViewBinding implements Unbinder {
  private DjdtHonghuanglanFragment target;

  @UiThread
  public DjdtHonghuanglanFragment_ViewBinding(DjdtHonghuanglanFragment target, View source) {
    this.target = target;

    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtHonghuanglanFragment target = this.target;
    // Because the target reference is cleared on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment's view fields are null. Code that runs later must not use
    // them.
    target.rvItem2 = null;
    target.llMain = null;
    target.tvTitle = null;
  }
}
