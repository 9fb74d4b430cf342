/*
 * Keeps a reference to this page's view and otherwise relies on RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzunlaojin;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class FwznZunlaojinPresenter extends RequestHeaders implements FwznZunlaojinContract.Presenter {
    private FwznZunlaojinContract.View2 view;

    public FwznZunlaojinPresenter(@NonNull FwznZunlaojinContract.View2 view) {
        // checkNotNull rejects a null view with this message; the no-arg constructor leaves view
        // null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public FwznZunlaojinPresenter() {
    }
}
