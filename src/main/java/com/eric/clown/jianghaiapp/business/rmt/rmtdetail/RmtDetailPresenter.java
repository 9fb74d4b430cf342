/*
 * Presenter for the detail screen that inherits the request helpers of RequestHeaders and keeps
 * the view it reports to.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtdetail;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class RmtDetailPresenter extends RequestHeaders implements RmtDetailContract.Presenter {

    private RmtDetailContract.View2 view;

    public RmtDetailPresenter(@NonNull RmtDetailContract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message if no view is passed.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public RmtDetailPresenter() {
    }
}
