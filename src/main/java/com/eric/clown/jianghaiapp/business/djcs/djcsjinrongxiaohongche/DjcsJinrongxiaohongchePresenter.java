/*
 * Presenter for this section that keeps the view passed to it and rejects null through
 * Preconditions. It extends RequestHeaders but sends no requests of its own.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjinrongxiaohongche;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjcsJinrongxiaohongchePresenter extends RequestHeaders implements DjcsJinrongxiaohongcheContract.Presenter {

    private DjcsJinrongxiaohongcheContract.View2 view;

    public DjcsJinrongxiaohongchePresenter(@NonNull DjcsJinrongxiaohongcheContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsJinrongxiaohongchePresenter() {
    }
}
