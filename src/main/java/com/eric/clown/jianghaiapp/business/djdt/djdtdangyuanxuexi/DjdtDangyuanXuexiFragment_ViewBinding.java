/*
 * Binds the fragment's four annotated view fields from an inflated view and clears them again; the
 * constructor fills them and unbind nulls them.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdangyuanxuexi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class DjdtDangyuanXuexiFragment_ViewBinding implements Unbinder {
    private DjdtDangyuanXuexiFragment target;

    @UiThread
    public DjdtDangyuanXuexiFragment_ViewBinding(DjdtDangyuanXuexiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is absent or of another
        // type, so a layout mismatch surfaces at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flTitleimg = Utils.findRequiredViewAsType(source, R.id.fl_titleimg, "field 'flTitleimg'", FrameLayout.class);
        target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", LoadMoreRecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjdtDangyuanXuexiFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again; the fields
        // are then nulled so the fragment stops holding these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.flTitleimg = null;
        target.rvMeeting = null;
        target.llMain = null;
        }
}
