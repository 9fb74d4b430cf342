/*
 * Binds PhotoFragment's pager from the layout's image id and clears it on unbind. The stored
 * target is nulled first, so a second unbind throws.
 */
package com.eric.clown.jianghaiapp.business.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    // The id is named image but must refer to a ViewPager, or binding throws.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
