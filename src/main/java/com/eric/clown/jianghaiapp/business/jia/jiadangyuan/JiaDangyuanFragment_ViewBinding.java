/*
 * Connects the three view fields of JiaDangyuanFragment to views found by id under a given root,
 * and clears them on unbind. The rv_item view must be a LoadMoreRecyclerView, because the lookup
 * requests that type.
 */
package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class JiaDangyuanFragment_ViewBinding implements Unbinder {
  private JiaDangyuanFragment target;

  @UiThread
  public JiaDangyuanFragment_ViewBinding(JiaDangyuanFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvDangyuan = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvDangyuan'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first means a repeated unbind throws at the check below instead of
    // nulling the fields again.
    JiaDangyuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvDangyuan = null;
    target.llMain = null;
  }
}
