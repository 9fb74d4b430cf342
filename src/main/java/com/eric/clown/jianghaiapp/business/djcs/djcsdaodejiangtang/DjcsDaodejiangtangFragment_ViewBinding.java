/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and clears them
 * again. The constructor looks up each of the six ids in source and assigns the typed view,
 * throwing if one is missing or of another type. unbind drops the fragment reference and nulls
 * every field, and may run only once.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjcsDaodejiangtangFragment_ViewBinding implements Unbinder {
  private DjcsDaodejiangtangFragment target;

  @UiThread
  public DjcsDaodejiangtangFragment_ViewBinding(DjcsDaodejiangtangFragment target, View source) {
    this.target = target;

    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjcsDaodejiangtangFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after unbinding.
    target.ivMain = null;
    target.llMain = null;
    target.etName = null;
    target.etPhone = null;
    target.btnCommit = null;
    target.tvTitle = null;
  }
}
