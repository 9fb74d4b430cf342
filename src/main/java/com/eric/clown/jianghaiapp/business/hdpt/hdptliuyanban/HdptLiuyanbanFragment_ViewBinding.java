/*
 * Connects the fragment's five view fields (back icon, title bar, load-more list, main layout and
 * keyword box) to the views with matching ids in the inflated layout. On unbind it nulls them all,
 * so the fragment stops referencing those views.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptliuyanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class HdptLiuyanbanFragment_ViewBinding implements Unbinder {
    private HdptLiuyanbanFragment target;

    @UiThread
    public HdptLiuyanbanFragment_ViewBinding(HdptLiuyanbanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not of the requested
        // class. A layout change that drops one of these ids therefore fails here, at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", LoadMoreRecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HdptLiuyanbanFragment target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.flTitle = null;
        target.rvItem = null;
        target.llMain = null;
        target.etKeyword = null;
    }
}
