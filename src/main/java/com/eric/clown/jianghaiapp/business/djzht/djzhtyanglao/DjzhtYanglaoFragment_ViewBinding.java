/*
 * Binds and releases the three view fields of DjzhtYanglaoFragment. The constructor looks each one
 * up by id in the source view, and unbind clears them.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtYanglaoFragment_ViewBinding implements Unbinder {
    private DjzhtYanglaoFragment target;

    @UiThread
    public DjzhtYanglaoFragment_ViewBinding(DjzhtYanglaoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has a different view type; the
        // quoted field name is used in that error message.
        target.tvGuanaizhijia = Utils.findRequiredViewAsType(source, R.id.tv_guanaizhijia, "field 'tvGuanaizhijia'", TextView.class);
        target.tvHongseyinling = Utils.findRequiredViewAsType(source, R.id.tv_hongseyinling, "field 'tvHongseyinling'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjzhtYanglaoFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGuanaizhijia = null;
        target.tvHongseyinling = null;
        target.llMain = null;
    }
}
