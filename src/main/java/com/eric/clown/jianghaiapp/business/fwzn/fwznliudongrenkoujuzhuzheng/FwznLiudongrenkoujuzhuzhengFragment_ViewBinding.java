/*
 * Connects the single-guide fragment's image and layout fields to views inside a given root view,
 * and sets them to null on unbind.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class FwznLiudongrenkoujuzhuzhengFragment_ViewBinding implements Unbinder {
  private FwznLiudongrenkoujuzhuzhengFragment target;

  @UiThread public FwznLiudongrenkoujuzhuzhengFragment_ViewBinding(FwznLiudongrenkoujuzhuzhengFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view found has a different
    // type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @CallSuper @Override public void unbind() {
    FwznLiudongrenkoujuzhuzhengFragment target = this.target;
    // Calling unbind a second time fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.llMain = null;
  }
}
