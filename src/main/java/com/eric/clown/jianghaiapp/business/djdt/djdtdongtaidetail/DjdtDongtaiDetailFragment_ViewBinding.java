/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. Every lookup is required, so a missing view or one of the wrong
 * type makes the constructor throw.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class DjdtDongtaiDetailFragment_ViewBinding implements Unbinder {
  private DjdtDongtaiDetailFragment target;

  @UiThread
  public DjdtDongtaiDetailFragment_ViewBinding(DjdtDongtaiDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtDongtaiDetailFragment target = this.target;
    // Because the target reference is cleared on the first call, a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment's view fields are null. Code that runs later must not touch
    // them.
    target.tvTitle = null;
    target.rvItem = null;
    target.llMain = null;
  }
}
