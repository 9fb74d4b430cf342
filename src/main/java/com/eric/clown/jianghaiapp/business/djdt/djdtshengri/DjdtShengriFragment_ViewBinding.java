/*
 * Connects the birthday fragment's grid, main layout and animation view fields to views in its
 * inflated layout. Each lookup checks that the view exists and has the expected type. unbind
 * clears the fragment reference, then nulls the three fields. A second unbind call throws
 * IllegalStateException.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtshengri;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

import pl.droidsonroids.gif.GifImageView;

public class DjdtShengriFragment_ViewBinding implements Unbinder {
  private DjdtShengriFragment target;

  @UiThread
  public DjdtShengriFragment_ViewBinding(DjdtShengriFragment target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.giBirthday = Utils.findRequiredViewAsType(source, R.id.gi_birthday, "field 'giBirthday'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjdtShengriFragment target = this.target;
    // The repeat check comes before any field is cleared, so a second call leaves the fragment
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
    target.llMain = null;
    target.giBirthday = null;
  }
}
