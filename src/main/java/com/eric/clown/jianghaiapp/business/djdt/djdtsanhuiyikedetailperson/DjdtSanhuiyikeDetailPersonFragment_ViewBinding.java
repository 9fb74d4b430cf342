/*
 * Connects the person-list fragment's view fields to the views in its inflated layout. The
 * constructor looks up each view by id and checks its type. findRequiredViewAsType fails with a
 * message that names the field when a view is missing or has the wrong type. unbind clears the
 * fragment reference first and then nulls every bound field. A second unbind call throws
 * IllegalStateException instead of touching a fragment again.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjdtSanhuiyikeDetailPersonFragment_ViewBinding implements Unbinder {
  private DjdtSanhuiyikeDetailPersonFragment target;

  @UiThread
  public DjdtSanhuiyikeDetailPersonFragment_ViewBinding(
      DjdtSanhuiyikeDetailPersonFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
    target.rvAttend = Utils.findRequiredViewAsType(source, R.id.rv_attend, "field 'rvAttend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtSanhuiyikeDetailPersonFragment target = this.target;
    // The check runs before any field is cleared, so a repeated call fails without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flTitleimg = null;
    target.rvAttend = null;
  }
}
