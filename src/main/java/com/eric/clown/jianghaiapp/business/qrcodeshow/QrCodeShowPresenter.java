/*
 * Presenter for the QR code screen: it keeps only the view it was built with and inherits request
 * helpers from RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.qrcodeshow;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

import static com.google.common.base.Preconditions.checkNotNull;

public class QrCodeShowPresenter extends RequestHeaders implements QrCodeShowContract.Presenter {


    private QrCodeShowContract.View2 view;

    public QrCodeShowPresenter(@NonNull QrCodeShowContract.View2 view) {

        // Guava's checkNotNull throws NullPointerException with this message when view is null.
        this.view = checkNotNull(view, "view be null!");
    }

    public QrCodeShowPresenter() {

    }


}
