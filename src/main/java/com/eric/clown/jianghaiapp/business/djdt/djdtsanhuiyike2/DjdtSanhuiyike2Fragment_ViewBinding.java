/*
 * Connects DjdtSanhuiyike2Fragment to its layout. The constructor looks up tvMore, rvMeeting and
 * rvNews by id and assigns them to the fragment, and unbind sets them back to null.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class DjdtSanhuiyike2Fragment_ViewBinding implements Unbinder {
    private DjdtSanhuiyike2Fragment target;

    @UiThread
    public DjdtSanhuiyike2Fragment_ViewBinding(DjdtSanhuiyike2Fragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws an exception with the quoted field name.
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", RecyclerView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjdtSanhuiyike2Fragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMore = null;
        target.rvMeeting = null;
        target.rvNews = null;
    }
}
