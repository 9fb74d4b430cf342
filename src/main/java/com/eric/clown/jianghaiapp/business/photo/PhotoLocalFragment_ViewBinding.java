/*
 * Binds PhotoLocalFragment's pager and share icon from the given view by id and clears both on
 * unbind. The stored target is nulled first, so calling unbind twice throws instead of clearing
 * fields a second time.
 */
package com.eric.clown.jianghaiapp.business.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class PhotoLocalFragment_ViewBinding implements Unbinder {
  private PhotoLocalFragment target;

  @UiThread
  public PhotoLocalFragment_ViewBinding(PhotoLocalFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.image, "field 'mPager'", ViewPager.class);
    // The icon must be an ImageView with the iv_share id in the inflated layout, or binding throws
    // an exception naming 'ivShare'.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoLocalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.ivShare = null;
  }
}
