/*
 * Connects the fragment's list, container, title text and title image fields to views found by id
 * in the inflated layout, and sets them back to null on unbind.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtCommonPageFragment_ViewBinding implements Unbinder {
    private DjzhtCommonPageFragment target;

    @UiThread
    public DjzhtCommonPageFragment_ViewBinding(DjzhtCommonPageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
        // quoted field name is included in that error.
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjzhtCommonPageFragment target = this.target;
        // Guards against a second unbind; target is cleared by the first call, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing these fields stops the fragment from holding on to views that belong to the
        // destroyed layout.
        target.rvItem = null;
        target.llMain = null;
        target.tvTitle = null;
        target.ivTitle = null;
    }
}
