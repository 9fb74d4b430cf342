/*
 * Connects ShgyMainFragment's annotated fields to views under a given root and later disconnects
 * them. The constructor looks up six views by id and expected type and stores them straight into
 * the fragment; unbind nulls the same six fields. An instance can be unbound once.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class ShgyMainFragment_ViewBinding implements Unbinder
{
  private ShgyMainFragment target;

  @UiThread
  public ShgyMainFragment_ViewBinding(ShgyMainFragment target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not a ShadowLayout.
    target.slFuwudui = Utils.findRequiredViewAsType(source, R.id.sl_fuwudui, "field 'slFuwudui'", ShadowLayout.class);
    target.slShijianhuodong = Utils.findRequiredViewAsType(source, R.id.sl_shijianhuodong, "field 'slShijianhuodong'", ShadowLayout.class);
    target.slZhiyuanzhejifen = Utils.findRequiredViewAsType(source, R.id.sl_zhiyuanzhejifen, "field 'slZhiyuanzhejifen'", ShadowLayout.class);
    target.slTuanduipingbi = Utils.findRequiredViewAsType(source, R.id.sl_tuanduipingbi, "field 'slTuanduipingbi'", ShadowLayout.class);
    target.slFuwuzhixing = Utils.findRequiredViewAsType(source, R.id.sl_fuwuzhixing, "field 'slFuwuzhixing'", ShadowLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ShgyMainFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this instance no longer refers to the fragment.
    this.target = null;

    target.slFuwudui = null;
    target.slShijianhuodong = null;
    target.slZhiyuanzhejifen = null;
    target.slTuanduipingbi = null;
    target.slFuwuzhixing = null;
    target.llMain = null;
  }
}
