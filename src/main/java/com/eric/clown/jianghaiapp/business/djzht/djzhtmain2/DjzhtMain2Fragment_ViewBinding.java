/*
 * Binds the fragment's single RecyclerView from the inflated view and nulls it again on unbind.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtmain2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtMain2Fragment_ViewBinding implements Unbinder {
    private DjzhtMain2Fragment target;

    @UiThread
    public DjzhtMain2Fragment_ViewBinding(DjzhtMain2Fragment target, View source) {
        this.target = target;

        // Throws if rv_item is missing or is not a RecyclerView, naming field 'rvItem' in the
        // message.
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjzhtMain2Fragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItem = null;
    }
}
