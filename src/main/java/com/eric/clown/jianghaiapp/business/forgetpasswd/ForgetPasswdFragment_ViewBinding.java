/*
 * Wires ForgetPasswdFragment's view fields to the views in its inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and casts it to the field's widget
 * type, failing at once if a view is missing. unbind may run only once.
 */
package com.eric.clown.jianghaiapp.business.forgetpasswd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ForgetPasswdFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that the bindings are already
   * gone.
   */
  private ForgetPasswdFragment target;

  @UiThread
  public ForgetPasswdFragment_ViewBinding(ForgetPasswdFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the lookup fails.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    target.tvVerifycode = Utils.findRequiredViewAsType(source, R.id.tv_verifycode, "field 'tvVerifycode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswdFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifycode = null;
    target.tvVerifycode = null;
    target.etPassword = null;
    target.llMain = null;
    target.btnCommit = null;
  }
}
