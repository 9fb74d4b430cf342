/*
 * Binds and unbinds the grid-detail fragment's views, in the form ButterKnife's binding classes
 * use. The constructor looks up each annotated field's view in the given root and assigns it to
 * the fragment. unbind then clears those fields, so the fragment keeps no view references once its
 * layout is gone. Each binding can be unbound once; a second unbind throws.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class JiaWangge2Fragment_ViewBinding implements Unbinder {
    private JiaWangge2Fragment target;

    @UiThread
    public JiaWangge2Fragment_ViewBinding(JiaWangge2Fragment target, View source) {
        // Kept so that unbind knows which fragment's fields to clear.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name is used in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvZongwanggezhang = Utils.findRequiredViewAsType(source, R.id.tv_zongwanggezhang, "field 'tvZongwanggezhang'", TextView.class);
        target.tvWanggezhidaoyuan = Utils.findRequiredViewAsType(source, R.id.tv_wanggezhidaoyuan, "field 'tvWanggezhidaoyuan'", TextView.class);
        target.tvWanggezhang = Utils.findRequiredViewAsType(source, R.id.tv_wanggezhang, "field 'tvWanggezhang'", TextView.class);
        target.tvWanggeyuan = Utils.findRequiredViewAsType(source, R.id.tv_wanggeyuan, "field 'tvWanggeyuan'", TextView.class);
        target.tvWanggefenbu = Utils.findRequiredViewAsType(source, R.id.tv_wanggefenbu, "field 'tvWanggefenbu'", TextView.class);
        target.tvWanggegonggao = Utils.findRequiredViewAsType(source, R.id.tv_wanggegonggao, "field 'tvWanggegonggao'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiaWangge2Fragment target = this.target;
        // target is cleared first, so a repeated call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a new bound field needs a
        // line in both places.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvZongwanggezhang = null;
        target.tvWanggezhidaoyuan = null;
        target.tvWanggezhang = null;
        target.tvWanggeyuan = null;
        target.tvWanggefenbu = null;
        target.tvWanggegonggao = null;
        target.llMain = null;
    }
}
