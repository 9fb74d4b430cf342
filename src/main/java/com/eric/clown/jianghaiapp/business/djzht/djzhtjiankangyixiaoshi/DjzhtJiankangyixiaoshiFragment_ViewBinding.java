/*
 * Binds and releases the four views that DjzhtJiankangyixiaoshiFragment uses. The constructor
 * looks up each id in the source view and assigns the matching fragment field. unbind nulls those
 * fields, so the fragment no longer holds the view tree.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiankangyixiaoshi;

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

public class DjzhtJiankangyixiaoshiFragment_ViewBinding implements Unbinder {
  private DjzhtJiankangyixiaoshiFragment target;

  @UiThread
  public DjzhtJiankangyixiaoshiFragment_ViewBinding(DjzhtJiankangyixiaoshiFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type, so the layout must contain all four ids.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjzhtJiankangyixiaoshiFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
    target.tvTitle = null;
    target.ivTitle = null;
  }
}
