/*
 * Assigns the fragment's five view fields (the title and back images, the title text, the list and
 * the main layout) from the views with those ids in the inflated layout, and unbind nulls all
 * five.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgytuanduipinbi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShgyTuanduipinbiFragment_ViewBinding implements Unbinder {
  private ShgyTuanduipinbiFragment target;

  @UiThread
  public ShgyTuanduipinbiFragment_ViewBinding(ShgyTuanduipinbiFragment target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyTuanduipinbiFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvItem = null;
    target.llMain = null;
  }
}
