/*
 * Binds and releases the three view fields of DjzhtWenhuaqiangFragment. The constructor looks each
 * one up by id in the source view, and unbind clears them.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjzhtWenhuaqiangFragment_ViewBinding implements Unbinder {
    private DjzhtWenhuaqiangFragment target;

    @UiThread
    public DjzhtWenhuaqiangFragment_ViewBinding(DjzhtWenhuaqiangFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has a different view type; the
        // quoted field name is used in that error message.
        target.ivJieshao = Utils.findRequiredViewAsType(source, R.id.iv_jieshao, "field 'ivJieshao'", ImageView.class);
        target.ivDitu = Utils.findRequiredViewAsType(source, R.id.iv_ditu, "field 'ivDitu'", ImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjzhtWenhuaqiangFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivJieshao = null;
        target.ivDitu = null;
        target.llMain = null;
    }
}
