/*
 * Connects ShgyPingbiFragment's four view fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgypingbi;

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

public class ShgyPingbiFragment_ViewBinding implements Unbinder {
    private ShgyPingbiFragment target;

    @UiThread
    public ShgyPingbiFragment_ViewBinding(ShgyPingbiFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type;
        // the quoted field name appears in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.tvGuize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuize'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShgyPingbiFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call fails the null check above.
        this.target = null;

        target.ivBack = null;
        target.rvItem = null;
        target.tvGuize = null;
        target.llMain = null;
    }
}
