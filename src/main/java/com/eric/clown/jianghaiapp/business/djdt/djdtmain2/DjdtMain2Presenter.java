/*
 * Holds the view for the tabbed screen and does nothing else.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain2;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjdtMain2Presenter extends RequestHeaders implements DjdtMain2Contract.Presenter {
    private DjdtMain2Contract.View2 view;

    public DjdtMain2Presenter(@NonNull DjdtMain2Contract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message when view is null.
        this.view =  com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtMain2Presenter() {
    }
}
