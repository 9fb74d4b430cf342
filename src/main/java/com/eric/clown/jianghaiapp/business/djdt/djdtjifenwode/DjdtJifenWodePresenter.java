/*
 * Keeps a reference to its view but sends no requests, since its contract's presenter interface
 * declares no methods.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjdtJifenWodePresenter extends RequestHeaders implements DjdtJifenWodeContract.Presenter {

    private DjdtJifenWodeContract.View2 view;

    public DjdtJifenWodePresenter(@NonNull DjdtJifenWodeContract.View2 view) {
        // A null view makes checkNotNull throw NullPointerException with this message.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJifenWodePresenter() {
    }
}
