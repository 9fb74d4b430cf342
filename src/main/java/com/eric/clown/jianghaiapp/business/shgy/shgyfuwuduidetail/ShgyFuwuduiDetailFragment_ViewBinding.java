/*
 * Connects the detail fragment's ivMain, llMain and tvTitle fields to the views with ids iv_main,
 * ll_main and tv_title under the given root view, and clears them again on unbind.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShgyFuwuduiDetailFragment_ViewBinding implements Unbinder {
  private ShgyFuwuduiDetailFragment target;

  @UiThread
  public ShgyFuwuduiDetailFragment_ViewBinding(ShgyFuwuduiDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyFuwuduiDetailFragment target = this.target;
    // Target is nulled first, so any repeat unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.llMain = null;
    target.tvTitle = null;
  }
}
