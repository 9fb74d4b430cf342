/*
 * Binds the fragment's three ShadowLayout cards and main LinearLayout from the inflated view, and
 * clears them all again on unbind.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class DjdtDongtaiFragment_ViewBinding implements Unbinder {
  private DjdtDongtaiFragment target;

  @UiThread
  public DjdtDongtaiFragment_ViewBinding(DjdtDongtaiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and it names the field in the message. The layout ids and the field types must
    // therefore stay in step.
    target.slType1 = Utils.findRequiredViewAsType(source, R.id.sl_type1, "field 'slType1'", ShadowLayout.class);
    target.slType2 = Utils.findRequiredViewAsType(source, R.id.sl_type2, "field 'slType2'", ShadowLayout.class);
    target.slType3 = Utils.findRequiredViewAsType(source, R.id.sl_type3, "field 'slType3'", ShadowLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtDongtaiFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slType1 = null;
    target.slType2 = null;
    target.slType3 = null;
    target.llMain = null;
  }
}
