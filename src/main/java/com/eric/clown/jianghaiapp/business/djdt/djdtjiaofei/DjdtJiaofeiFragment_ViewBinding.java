/*
 * Finds the three views that DjdtJiaofeiFragment marks with BindView in the given root view and
 * assigns them to its fields. unbind sets those fields back to null. A missing id or a view of the
 * wrong type makes findRequiredViewAsType throw.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class DjdtJiaofeiFragment_ViewBinding implements Unbinder {
  private DjdtJiaofeiFragment target;

  @UiThread
  public DjdtJiaofeiFragment_ViewBinding(DjdtJiaofeiFragment target, View source) {
    this.target = target;

    target.llRating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
    target.slDongtai = Utils.findRequiredViewAsType(source, R.id.sl_dongtai, "field 'slDongtai'", ShadowLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtJiaofeiFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRating = null;
    target.slDongtai = null;
    target.llMain = null;
  }
}
