/*
 * Attaches and detaches the notice list fragment's four views in the form ButterKnife's binding
 * classes use. The constructor finds each view by id in the given root and assigns it to the
 * fragment, and unbind nulls those fields and the stored target.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;

public class JiaWanggegonggaoFragment_ViewBinding implements Unbinder {
    private JiaWanggegonggaoFragment target;

    @UiThread
    public JiaWanggegonggaoFragment_ViewBinding(JiaWanggegonggaoFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etSearchword = Utils.findRequiredViewAsType(source, R.id.et_searchword, "field 'etSearchword'", EditText.class);
        // rv_item is looked up as the custom LoadMoreRecyclerView type, so the layout must declare
        // that class for this id or the lookup throws.
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", LoadMoreRecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiaWanggegonggaoFragment target = this.target;
        // A second unbind throws here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearchword = null;
        target.rvItem = null;
        target.llMain = null;
    }
}
