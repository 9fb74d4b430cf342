/*
 * Binds and releases the three views that DjzhtJiaoyuFragment uses. The constructor looks up each
 * id in the source view and assigns the matching fragment field, and unbind nulls them again.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtJiaoyuFragment_ViewBinding implements Unbinder {
  private DjzhtJiaoyuFragment target;

  @UiThread
  public DjzhtJiaoyuFragment_ViewBinding(DjzhtJiaoyuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not a TextView.
    target.tvSidianbanrenaixuetang = Utils.findRequiredViewAsType(source, R.id.tv_sidianbanrenaixuetang, "field 'tvSidianbanrenaixuetang'", TextView.class);
    target.tvDangyuananquanshifangang = Utils.findRequiredViewAsType(source, R.id.tv_dangyuananquanshifangang, "field 'tvDangyuananquanshifangang'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjzhtJiaoyuFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSidianbanrenaixuetang = null;
    target.tvDangyuananquanshifangang = null;
    target.llMain = null;
  }
}
