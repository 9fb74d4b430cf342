/*
 * Binds and unbinds the three views of DjzhtShengtaimeiFragment: the constructor looks each id up
 * under source and writes it into the fragment's package-private fields, and unbind clears them
 * again.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtShengtaimeiFragment_ViewBinding implements Unbinder {
  private DjzhtShengtaimeiFragment target;

  @UiThread
  public DjzhtShengtaimeiFragment_ViewBinding(DjzhtShengtaimeiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error.
    target.ivJieshao = Utils.findRequiredViewAsType(source, R.id.iv_jieshao, "field 'ivJieshao'", ImageView.class);
    target.ivDitu = Utils.findRequiredViewAsType(source, R.id.iv_ditu, "field 'ivDitu'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets target be cleared before the fields; a second unbind sees
    // null and throws.
    DjzhtShengtaimeiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJieshao = null;
    target.ivDitu = null;
    target.llMain = null;
  }
}
