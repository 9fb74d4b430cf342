/*
 * Assigns DjzhtGonggaoFragment's four view fields from views looked up by id under the source
 * view. unbind sets those fields back to null.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtGonggaoFragment_ViewBinding implements Unbinder {
    private DjzhtGonggaoFragment target;

    @UiThread
    public DjzhtGonggaoFragment_ViewBinding(DjzhtGonggaoFragment target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from source or the view is not of the given
        // class. The failure message names the field, so a layout change breaks binding at once.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then cleared before the fields are nulled. A repeated unbind call
        // then meets a null target and throws IllegalStateException.
        DjzhtGonggaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.flTitleimg = null;
        target.rvItem = null;
        target.llMain = null;
    }
}
