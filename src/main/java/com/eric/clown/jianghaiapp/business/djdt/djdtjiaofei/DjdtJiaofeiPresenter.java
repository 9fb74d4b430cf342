/*
 * Presenter for the fee screen; it extends RequestHeaders and only holds its view. The
 * one-argument constructor rejects a null view. The no-argument constructor leaves the view null.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjdtJiaofeiPresenter extends RequestHeaders implements DjdtJiaofeiContract.Presenter {
    private DjdtJiaofeiContract.View2 view;

    public DjdtJiaofeiPresenter(@NonNull DjdtJiaofeiContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtJiaofeiPresenter() {
    }

}
