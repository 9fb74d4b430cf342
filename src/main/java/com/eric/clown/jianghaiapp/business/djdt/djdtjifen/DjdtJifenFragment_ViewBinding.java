/*
 * Connects DjdtJifenFragment's view fields to the inflated layout and later releases them. The
 * constructor finds each view by its id in source, checks its class and stores it in the matching
 * field of target; Utils.findRequiredViewAsType throws an exception naming the field if a view is
 * missing or has another type. unbind clears every field and the stored target, so the fragment
 * must not touch these views afterwards, and a second unbind throws.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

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

public class DjdtJifenFragment_ViewBinding implements Unbinder {
  private DjdtJifenFragment target;

  @UiThread
  public DjdtJifenFragment_ViewBinding(DjdtJifenFragment target, View source) {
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
    target.rvBang1 = Utils.findRequiredViewAsType(source, R.id.rv_bang1, "field 'rvBang1'", RecyclerView.class);
    target.rvBang2 = Utils.findRequiredViewAsType(source, R.id.rv_bang2, "field 'rvBang2'", RecyclerView.class);
    target.rvBang3 = Utils.findRequiredViewAsType(source, R.id.rv_bang3, "field 'rvBang3'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvZhouyi = Utils.findRequiredViewAsType(source, R.id.tv_zhouyi, "field 'tvZhouyi'", ImageView.class);
    target.tvZhouer = Utils.findRequiredViewAsType(source, R.id.tv_zhouer, "field 'tvZhouer'", ImageView.class);
    target.tvZhousan = Utils.findRequiredViewAsType(source, R.id.tv_zhousan, "field 'tvZhousan'", ImageView.class);
    target.tvZhousi = Utils.findRequiredViewAsType(source, R.id.tv_zhousi, "field 'tvZhousi'", ImageView.class);
    target.tvZhouwu = Utils.findRequiredViewAsType(source, R.id.tv_zhouwu, "field 'tvZhouwu'", ImageView.class);
    target.tvZhouliu = Utils.findRequiredViewAsType(source, R.id.tv_zhouliu, "field 'tvZhouliu'", ImageView.class);
    target.tvZhouri = Utils.findRequiredViewAsType(source, R.id.tv_zhouri, "field 'tvZhouri'", ImageView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.llBang1 = Utils.findRequiredViewAsType(source, R.id.ll_bang1, "field 'llBang1'", LinearLayout.class);
    target.llBang2 = Utils.findRequiredViewAsType(source, R.id.ll_bang2, "field 'llBang2'", LinearLayout.class);
    target.llBang3 = Utils.findRequiredViewAsType(source, R.id.ll_bang3, "field 'llBang3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtJifenFragment target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails the check above.
    this.target = null;

    // Dropping these references lets the detached view tree be garbage-collected while the
    // fragment object stays alive; every field assigned in the constructor is cleared here.
    target.tvMore1 = null;
    target.rvItem1 = null;
    target.tvMore2 = null;
    target.tvPoint = null;
    target.tvRule = null;
    target.tvRule2 = null;
    target.tvCheck = null;
    target.tvMine = null;
    target.rvItem2 = null;
    target.rvBang1 = null;
    target.rvBang2 = null;
    target.rvBang3 = null;
    target.llMain = null;
    target.tvZhouyi = null;
    target.tvZhouer = null;
    target.tvZhousan = null;
    target.tvZhousi = null;
    target.tvZhouwu = null;
    target.tvZhouliu = null;
    target.tvZhouri = null;
    target.tvDays = null;
    target.llBang1 = null;
    target.llBang2 = null;
    target.llBang3 = null;
  }
}
