/*
 * Connects the fragment's six view fields to the views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjcsYoushihaoshangliangFragment_ViewBinding implements Unbinder {
  private DjcsYoushihaoshangliangFragment target;

  @UiThread
  public DjcsYoushihaoshangliangFragment_ViewBinding(DjcsYoushihaoshangliangFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type. A layout without any one of these ids therefore fails
    // at bind time.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.etMesssage = Utils.findRequiredViewAsType(source, R.id.et_messsage, "field 'etMesssage'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be nulled before the views are cleared.
    DjcsYoushihaoshangliangFragment target = this.target;
    // A second call to unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.etMesssage = null;
    target.btnCommit = null;
    target.llMain = null;
    target.etName = null;
    target.etPhone = null;
  }
}
