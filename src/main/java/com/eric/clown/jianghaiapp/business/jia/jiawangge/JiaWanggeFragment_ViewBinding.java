/*
 * Connects JiaWanggeFragment's bound fields to views in an inflated layout, and later clears them.
 * The constructor looks up each id under source and casts the view to the field's type;
 * findRequiredViewAsType throws, with a message naming the field, if a view is missing or has the
 * wrong type. unbind nulls every bound field and the stored target.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class JiaWanggeFragment_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that marks the binding as already cleared.
   */
  private JiaWanggeFragment target;

  @UiThread
  public JiaWanggeFragment_ViewBinding(JiaWanggeFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvGonggao = Utils.findRequiredViewAsType(source, R.id.rv_gonggao, "field 'rvGonggao'", LoadMoreRecyclerView.class);
    target.rvDangyuan = Utils.findRequiredViewAsType(source, R.id.rv_dangyuan, "field 'rvDangyuan'", LoadMoreRecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGonggaomore = Utils.findRequiredViewAsType(source, R.id.tv_gonggaomore, "field 'tvGonggaomore'", TextView.class);
    target.tvDangyuanmore = Utils.findRequiredViewAsType(source, R.id.tv_dangyuanmore, "field 'tvDangyuanmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaWanggeFragment target = this.target;
    // A second call to unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvGonggao = null;
    target.rvDangyuan = null;
    target.llMain = null;
    target.tvTitle = null;
    target.tvGonggaomore = null;
    target.tvDangyuanmore = null;
  }
}
