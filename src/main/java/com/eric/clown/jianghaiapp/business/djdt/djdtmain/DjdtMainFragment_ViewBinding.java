/*
 * Connects DjdtMainFragment's annotated fields to views in its inflated layout and disconnects
 * them again. The constructor looks up nine views by id in source and assigns them straight into
 * the fragment's package-private fields. unbind then nulls the same fields. Each binding object
 * serves one bind and one unbind.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class DjdtMainFragment_ViewBinding implements Unbinder {
  private DjdtMainFragment target;

  @UiThread
  public DjdtMainFragment_ViewBinding(DjdtMainFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type. The layout ids and the @BindView ids must therefore stay in step.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.slDongtai = Utils.findRequiredViewAsType(source, R.id.sl_dongtai, "field 'slDongtai'", ShadowLayout.class);
    target.slSanhuiyike = Utils.findRequiredViewAsType(source, R.id.sl_sanhuiyike, "field 'slSanhuiyike'", ShadowLayout.class);
    target.slShengri = Utils.findRequiredViewAsType(source, R.id.sl_shengri, "field 'slShengri'", ShadowLayout.class);
    target.slJiaofei = Utils.findRequiredViewAsType(source, R.id.sl_jiaofei, "field 'slJiaofei'", ShadowLayout.class);
    target.slJifen = Utils.findRequiredViewAsType(source, R.id.sl_jifen, "field 'slJifen'", ShadowLayout.class);
    target.slPinbi = Utils.findRequiredViewAsType(source, R.id.sl_pinbi, "field 'slPinbi'", ShadowLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtMainFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views of a layout that is being torn
    // down.
    target.tvTitle1 = null;
    target.slDongtai = null;
    target.slSanhuiyike = null;
    target.slShengri = null;
    target.slJiaofei = null;
    target.slJifen = null;
    target.slPinbi = null;
    target.llMain = null;
    target.tvTitle = null;
  }
}
