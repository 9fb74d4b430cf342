/*
 * Assigns the fragment's llMain and rvItem from an inflated view tree and clears them again. The
 * constructor finds ll_main and rv_item in source and stores them on target. unbind nulls both
 * fields and forgets target, so it may run only once.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class fwznWanggezhiliFragment_ViewBinding implements Unbinder {
    private fwznWanggezhiliFragment target;

    @UiThread
    public fwznWanggezhiliFragment_ViewBinding(fwznWanggezhiliFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        fwznWanggezhiliFragment target = this.target;
        // Guards against a repeated unbind: after the first call target is null, so a second one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.rvItem = null;
    }
}
