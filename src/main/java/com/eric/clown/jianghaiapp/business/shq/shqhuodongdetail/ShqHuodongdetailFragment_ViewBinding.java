/*
 * Binds the detail fragment's twelve views by id from an inflated view and clears them again on
 * unbind. Each lookup throws if its id is missing from the layout or the view is not of the
 * requested type, so the layout must define every one of these ids. unbind clears the target
 * reference before nulling the fields, so a second call throws instead of running twice.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class ShqHuodongdetailFragment_ViewBinding implements Unbinder {
  private ShqHuodongdetailFragment target;

  @UiThread
  public ShqHuodongdetailFragment_ViewBinding(ShqHuodongdetailFragment target, View source) {
    this.target = target;

    // The quoted field names appear in the exception text when a lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.tvHuodongtitle = Utils.findRequiredViewAsType(source, R.id.tv_huodongtitle, "field 'tvHuodongtitle'", TextView.class);
    target.tvHuodongcontent = Utils.findRequiredViewAsType(source, R.id.tv_huodongcontent, "field 'tvHuodongcontent'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // tvCommit is bound as a Button, so this id must name a Button or a subclass of it in the
    // layout.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShqHuodongdetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views once unbind has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvJifen = null;
    target.tvDizhi = null;
    target.tvShijian = null;
    target.tvJieshushijian = null;
    target.tvDianhua = null;
    target.tvJieshao = null;
    target.tvHuodongtitle = null;
    target.tvHuodongcontent = null;
    target.llMain = null;
    target.tvCommit = null;
  }
}
