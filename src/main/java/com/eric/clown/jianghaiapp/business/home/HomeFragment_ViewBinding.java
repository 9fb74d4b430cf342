/*
 * Fills HomeFragment's view fields from an inflated layout and clears them again on unbind. The
 * constructor looks up each id in source and casts it to the field's type; unbind nulls the same
 * fields. The constructor must run before unbind, and unbind may run only once, because a second
 * call finds target already cleared and throws.
 */
package com.eric.clown.jianghaiapp.business.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between bind and unbind; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread, as marked; source is the root searched for every id.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.ivMain1 = Utils.findRequiredViewAsType(source, R.id.iv_main1, "field 'ivMain1'", ImageView.class);
    target.llMain1 = Utils.findRequiredViewAsType(source, R.id.ll_main1, "field 'llMain1'", LinearLayout.class);
    // ivMain2 through ivMain9 are bound as TextView, unlike ivMain1, which is an ImageView, so the
    // ids iv_main2 to iv_main9 must be TextViews.
    target.ivMain2 = Utils.findRequiredViewAsType(source, R.id.iv_main2, "field 'ivMain2'", TextView.class);
    target.llMain2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'llMain2'", LinearLayout.class);
    target.ivMain3 = Utils.findRequiredViewAsType(source, R.id.iv_main3, "field 'ivMain3'", TextView.class);
    target.llMain3 = Utils.findRequiredViewAsType(source, R.id.ll_main3, "field 'llMain3'", LinearLayout.class);
    target.ivMain4 = Utils.findRequiredViewAsType(source, R.id.iv_main4, "field 'ivMain4'", TextView.class);
    target.llMain4 = Utils.findRequiredViewAsType(source, R.id.ll_main4, "field 'llMain4'", LinearLayout.class);
    target.ivMain5 = Utils.findRequiredViewAsType(source, R.id.iv_main5, "field 'ivMain5'", TextView.class);
    target.llMain5 = Utils.findRequiredViewAsType(source, R.id.ll_main5, "field 'llMain5'", LinearLayout.class);
    target.ivMain6 = Utils.findRequiredViewAsType(source, R.id.iv_main6, "field 'ivMain6'", TextView.class);
    target.llMain6 = Utils.findRequiredViewAsType(source, R.id.ll_main6, "field 'llMain6'", LinearLayout.class);
    target.ivMain7 = Utils.findRequiredViewAsType(source, R.id.iv_main7, "field 'ivMain7'", TextView.class);
    target.llMain7 = Utils.findRequiredViewAsType(source, R.id.ll_main7, "field 'llMain7'", LinearLayout.class);
    target.ivMain8 = Utils.findRequiredViewAsType(source, R.id.iv_main8, "field 'ivMain8'", TextView.class);
    target.llMain8 = Utils.findRequiredViewAsType(source, R.id.ll_main8, "field 'llMain8'", LinearLayout.class);
    target.ivMain9 = Utils.findRequiredViewAsType(source, R.id.iv_main9, "field 'ivMain9'", TextView.class);
    target.llMain9 = Utils.findRequiredViewAsType(source, R.id.ll_main9, "field 'llMain9'", LinearLayout.class);
    // These three are bound as plain View with no cast, so any view type at these ids is accepted,
    // though a missing id still throws.
    target.viRight = Utils.findRequiredView(source, R.id.vi_right, "field 'viRight'");
    target.viTop = Utils.findRequiredView(source, R.id.vi_top, "field 'viTop'");
    target.viBottom = Utils.findRequiredView(source, R.id.vi_bottom, "field 'viBottom'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivLogout = Utils.findRequiredViewAsType(source, R.id.iv_logout, "field 'ivLogout'", ImageView.class);
    target.iv_Sweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'iv_Sweep'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field so the nulling below still reaches the
    // fragment.
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment keeps no
    // references to the views.
    target.ivMain1 = null;
    target.llMain1 = null;
    target.ivMain2 = null;
    target.llMain2 = null;
    target.ivMain3 = null;
    target.llMain3 = null;
    target.ivMain4 = null;
    target.llMain4 = null;
    target.ivMain5 = null;
    target.llMain5 = null;
    target.ivMain6 = null;
    target.llMain6 = null;
    target.ivMain7 = null;
    target.llMain7 = null;
    target.ivMain8 = null;
    target.llMain8 = null;
    target.ivMain9 = null;
    target.llMain9 = null;
    target.viRight = null;
    target.viTop = null;
    target.viBottom = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.ivSearch = null;
    target.ivLogout = null;
    target.iv_Sweep = null;
  }
}
