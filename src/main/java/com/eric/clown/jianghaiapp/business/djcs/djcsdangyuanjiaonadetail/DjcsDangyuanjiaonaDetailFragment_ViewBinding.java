/*
 * Connects the fragment's view fields to the views in its inflated layout and clears them again.
 * The constructor looks up each id in source and stores the typed view on target. Unbind nulls the
 * same thirteen fields and drops target, so a second unbind throws.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjcsDangyuanjiaonaDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag that the bindings are
   * still live.
   */
  private DjcsDangyuanjiaonaDetailFragment target;

  @UiThread
  public DjcsDangyuanjiaonaDetailFragment_ViewBinding(DjcsDangyuanjiaonaDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent from source or
    // the view is not of the given class. The layout must therefore contain all thirteen ids with
    // these types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.ib_left, "field 'ibLeft'", ImageButton.class);
    target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ibRight'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjcsDangyuanjiaonaDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the same instance cannot be unbound twice.
    this.target = null;

    // Nulling these references lets the fragment outlive its views without holding on to them.
    target.ivBack = null;
    target.ivPhoto = null;
    target.tvUsername = null;
    target.tvDept = null;
    target.rvItem = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvYear = null;
    target.tvPrice = null;
    target.btnCommit = null;
    target.llMain = null;
    target.ibLeft = null;
    target.ibRight = null;
  }
}
