/*
 * Connects DjdtSanhuiyikeFragment to its layout. The constructor finds each of six views by id in
 * the source view and stores it in the fragment's matching field, and unbind clears those fields
 * so the fragment no longer holds the views.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike;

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
import com.youth.banner.Banner;

public class DjdtSanhuiyikeFragment_ViewBinding implements Unbinder {
    private DjdtSanhuiyikeFragment target;

    @UiThread
    public DjdtSanhuiyikeFragment_ViewBinding(DjdtSanhuiyikeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // a different type, so the layout and the fields must stay in step.
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bnMain = Utils.findRequiredViewAsType(source, R.id.bn_main, "field 'bnMain'", Banner.class);
        target.llHtml = Utils.findRequiredViewAsType(source, R.id.ll_html, "field 'llHtml'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjdtSanhuiyikeFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItem = null;
        target.llMain = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.bnMain = null;
        target.llHtml = null;
    }
}
