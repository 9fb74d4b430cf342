/*
 * Connects ShgyMain2Fragment's annotated fields to five views under a given root and later clears
 * them; the constructor assigns each field by id and expected type, and unbind nulls the same five
 * once.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShgyMain2Fragment_ViewBinding implements Unbinder
{
  private ShgyMain2Fragment target;

  @UiThread
  public ShgyMain2Fragment_ViewBinding(ShgyMain2Fragment target, View source)
  {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type, for example stl_title not being a SlidingTabLayout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ShgyMain2Fragment target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.flTitleimg = null;
    target.stlTitle = null;
    target.vpMain = null;
    target.llMain = null;
  }
}
