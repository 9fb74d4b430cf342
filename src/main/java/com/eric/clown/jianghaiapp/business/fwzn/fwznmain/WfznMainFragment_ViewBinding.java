/*
 * Connects WfznMainFragment's view fields to the inflated layout. The constructor looks up each id
 * in the source view and stores the result on the fragment, and unbind releases those references
 * again. The two calls form a pair: each binding can be unbound exactly once.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class WfznMainFragment_ViewBinding implements Unbinder {
  private WfznMainFragment target;

  @UiThread
  public WfznMainFragment_ViewBinding(WfznMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, citing the quoted field text, if the id is absent or the view
    // has a different type. The layout and the field types must therefore agree.
    target.slIcon1 = Utils.findRequiredViewAsType(source, R.id.sl_icon1, "field 'slIcon1'", ShadowLayout.class);
    target.slIcon2 = Utils.findRequiredViewAsType(source, R.id.sl_icon2, "field 'slIcon2'", ShadowLayout.class);
    target.slIcon3 = Utils.findRequiredViewAsType(source, R.id.sl_icon3, "field 'slIcon3'", ShadowLayout.class);
    target.slIcon4 = Utils.findRequiredViewAsType(source, R.id.sl_icon4, "field 'slIcon4'", ShadowLayout.class);
    target.slIcon5 = Utils.findRequiredViewAsType(source, R.id.sl_icon5, "field 'slIcon5'", ShadowLayout.class);
    target.slIcon6 = Utils.findRequiredViewAsType(source, R.id.sl_icon6, "field 'slIcon6'", ShadowLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WfznMainFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the view tree, so the fragment must not use these
    // views after unbind.
    target.slIcon1 = null;
    target.slIcon2 = null;
    target.slIcon3 = null;
    target.slIcon4 = null;
    target.slIcon5 = null;
    target.slIcon6 = null;
    target.llMain = null;
    target.rvItem = null;
  }
}
