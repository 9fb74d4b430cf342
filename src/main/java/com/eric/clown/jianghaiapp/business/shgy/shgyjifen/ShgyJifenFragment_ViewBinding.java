/*
 * Connects ShgyJifenFragment's annotated fields to the views of an inflated layout and releases
 * them later. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind clears the target reference and sets every bound field back to null, so it must
 * come after the constructor and can succeed only once per binding.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShgyJifenFragment_ViewBinding implements Unbinder {
  private ShgyJifenFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different class, and the
   * error names the field, so a layout lacking any of the eighteen views fails here.
   */
  @UiThread
  public ShgyJifenFragment_ViewBinding(ShgyJifenFragment target, View source) {
    this.target = target;

    target.tvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    target.rvItem1 = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'rvItem1'", RecyclerView.class);
    target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.rvItem2 = Utils.findRequiredViewAsType(source, R.id.rv_item2, "field 'rvItem2'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvZhouyi = Utils.findRequiredViewAsType(source, R.id.tv_zhouyi, "field 'tvZhouyi'", ImageView.class);
    target.tvZhouer = Utils.findRequiredViewAsType(source, R.id.tv_zhouer, "field 'tvZhouer'", ImageView.class);
    target.tvZhousan = Utils.findRequiredViewAsType(source, R.id.tv_zhousan, "field 'tvZhousan'", ImageView.class);
    target.tvZhousi = Utils.findRequiredViewAsType(source, R.id.tv_zhousi, "field 'tvZhousi'", ImageView.class);
    target.tvZhouwu = Utils.findRequiredViewAsType(source, R.id.tv_zhouwu, "field 'tvZhouwu'", ImageView.class);
    target.tvZhouliu = Utils.findRequiredViewAsType(source, R.id.tv_zhouliu, "field 'tvZhouliu'", ImageView.class);
    target.tvZhouri = Utils.findRequiredViewAsType(source, R.id.tv_zhouri, "field 'tvZhouri'", ImageView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShgyJifenFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields stops the binding itself from holding the
    // fragment.
    this.target = null;

    // Nulling each field stops the fragment from keeping views alive after its layout is released;
    // any later use of these fields throws a NullPointerException.
    target.tvMore1 = null;
    target.rvItem1 = null;
    target.tvMore2 = null;
    target.tvPoint = null;
    target.tvRule = null;
    target.tvRule2 = null;
    target.tvCheck = null;
    target.tvMine = null;
    target.rvItem2 = null;
    target.llMain = null;
    target.tvZhouyi = null;
    target.tvZhouer = null;
    target.tvZhousan = null;
    target.tvZhousi = null;
    target.tvZhouwu = null;
    target.tvZhouliu = null;
    target.tvZhouri = null;
    target.tvDays = null;
  }
}
