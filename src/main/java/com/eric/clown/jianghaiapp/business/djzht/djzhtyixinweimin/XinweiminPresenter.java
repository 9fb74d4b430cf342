/*
 * Keeps a reference to its view and declares no requests. The one-argument constructor rejects a
 * null view with NullPointerException; the no-argument constructor leaves the view unset.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyixinweimin;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class XinweiminPresenter extends RequestHeaders implements XinweiminContract.Presenter {

    private XinweiminContract.View2 view;

    public XinweiminPresenter(@NonNull XinweiminContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public XinweiminPresenter() {
    }

}
