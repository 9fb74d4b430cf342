/*
 * Assigns the fragment's tab strip, pager and root layout fields from views found by id in the
 * inflated layout, and nulls them in unbind. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DjdtJifenWodeFragment_ViewBinding implements Unbinder {
    private DjdtJifenWodeFragment target;

    @UiThread
    public DjdtJifenWodeFragment_ViewBinding(DjdtJifenWodeFragment target, View source) {
        this.target = target;

        target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjdtJifenWodeFragment target = this.target;
        // Because target is cleared before the fields are, a repeated unbind throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlTitle = null;
        target.vpMain = null;
        target.llMain = null;
    }
}
