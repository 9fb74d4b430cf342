/*
 * Binds the fragment's annotated view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * drops the reference to the fragment and nulls every field, so the fragment no longer holds those
 * views.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjdtHongselabaFragment_ViewBinding implements Unbinder {
    private DjdtHongselabaFragment target;

    @UiThread
    public DjdtHongselabaFragment_ViewBinding(DjdtHongselabaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and its message names the quoted field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
        target.tvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tvMore1'", TextView.class);
        target.rvAttend = Utils.findRequiredViewAsType(source, R.id.rv_attend, "field 'rvAttend'", RecyclerView.class);
        target.tvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tvMore2'", TextView.class);
        target.rvNoattend = Utils.findRequiredViewAsType(source, R.id.rv_noattend, "field 'rvNoattend'", RecyclerView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjdtHongselabaFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.flTitleimg = null;
        target.tvMore1 = null;
        target.rvAttend = null;
        target.tvMore2 = null;
        target.rvNoattend = null;
        target.rvItem = null;
    }
}
