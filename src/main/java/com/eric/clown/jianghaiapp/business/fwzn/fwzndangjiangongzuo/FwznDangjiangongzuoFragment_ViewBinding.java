/*
 * Binds FwznDangjiangongzuoFragment's seven view fields to views found by id in the inflated
 * layout, and unbind sets them back to null. Each lookup casts to the field's widget type and
 * fails at once if the id is absent. unbind is allowed only once.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzndangjiangongzuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class FwznDangjiangongzuoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null before clearing the fields.
   */
  private FwznDangjiangongzuoFragment target;

  @UiThread
  public FwznDangjiangongzuoFragment_ViewBinding(FwznDangjiangongzuoFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when a lookup fails.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etMinzu = Utils.findRequiredViewAsType(source, R.id.et_minzu, "field 'etMinzu'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    target.etOutgroup = Utils.findRequiredViewAsType(source, R.id.et_outgroup, "field 'etOutgroup'", EditText.class);
    target.etIngroup = Utils.findRequiredViewAsType(source, R.id.et_ingroup, "field 'etIngroup'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwznDangjiangongzuoFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etMinzu = null;
    target.etIdCard = null;
    target.etOutgroup = null;
    target.etIngroup = null;
    target.btnCommit = null;
    target.llMain = null;
  }
}
