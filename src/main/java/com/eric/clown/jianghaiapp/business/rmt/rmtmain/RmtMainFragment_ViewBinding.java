/*
 * Links RmtMainFragment's eight annotated fields to the views found by id under a given root view,
 * and clears them on unbind. The constructor fills the fields; unbind nulls them and drops the
 * fragment reference, so it can succeed only once.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class RmtMainFragment_ViewBinding implements Unbinder {
  private RmtMainFragment target;

  @UiThread
  public RmtMainFragment_ViewBinding(RmtMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that quotes the field description if the id
    // is absent or the view is not of the given type.
    target.ivJianghaixianfeng = Utils.findRequiredViewAsType(source, R.id.iv_jianghaixianfeng, "field 'ivJianghaixianfeng'", ImageView.class);
    target.ivGongchandangyuan = Utils.findRequiredViewAsType(source, R.id.iv_gongchandangyuan, "field 'ivGongchandangyuan'", ImageView.class);
    target.ivDongzhouxianfeng = Utils.findRequiredViewAsType(source, R.id.iv_dongzhouxianfeng, "field 'ivDongzhouxianfeng'", ImageView.class);
    target.ivJiangsuxianfeng = Utils.findRequiredViewAsType(source, R.id.iv_jiangsuxianfeng, "field 'ivJiangsuxianfeng'", ImageView.class);
    target.ivMeiligaoxinqu = Utils.findRequiredViewAsType(source, R.id.iv_meiligaoxinqu, "field 'ivMeiligaoxinqu'", ImageView.class);
    target.ivZhuimengjiexi = Utils.findRequiredViewAsType(source, R.id.iv_zhuimengjiexi, "field 'ivZhuimengjiexi'", ImageView.class);
    target.ivXuexiqianguo = Utils.findRequiredViewAsType(source, R.id.iv_xuexiqianguo, "field 'ivXuexiqianguo'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmtMainFragment target = this.target;
    // A second unbind throws here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references to views from this layout.
    target.ivJianghaixianfeng = null;
    target.ivGongchandangyuan = null;
    target.ivDongzhouxianfeng = null;
    target.ivJiangsuxianfeng = null;
    target.ivMeiligaoxinqu = null;
    target.ivZhuimengjiexi = null;
    target.ivXuexiqianguo = null;
    target.llMain = null;
  }
}
