/*
 * Connects QrCodeShowFragment's two view fields to the inflated layout and later clears them. The
 * constructor fills the fields from source, and unbind drops them and the target.
 */
package com.eric.clown.jianghaiapp.business.qrcodeshow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class QrCodeShowFragment_ViewBinding implements Unbinder {
  private QrCodeShowFragment target;

  @UiThread
  public QrCodeShowFragment_ViewBinding(QrCodeShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeShowFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.llMain = null;
  }
}
