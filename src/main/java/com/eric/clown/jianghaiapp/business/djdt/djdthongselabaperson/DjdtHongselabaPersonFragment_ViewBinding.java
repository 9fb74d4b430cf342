/*
 * Finds the four views that the fragment marks with BindView inside the given root view and stores
 * them in its fields. unbind sets the fields back to null. findRequiredViewAsType throws if an id
 * is absent or the view has a different type.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson;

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

public class DjdtHongselabaPersonFragment_ViewBinding implements Unbinder {
  private DjdtHongselabaPersonFragment target;

  @UiThread
  public DjdtHongselabaPersonFragment_ViewBinding(DjdtHongselabaPersonFragment target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
    target.rvAttend = Utils.findRequiredViewAsType(source, R.id.rv_attend, "field 'rvAttend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtHongselabaPersonFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later call fails fast.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flTitleimg = null;
    target.rvAttend = null;
  }
}
