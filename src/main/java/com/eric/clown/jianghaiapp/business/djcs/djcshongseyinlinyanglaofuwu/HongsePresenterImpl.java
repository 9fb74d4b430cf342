/*
 * Keeps the hongse view and rejects null through checkNotNull in the one-argument constructor. The
 * no-argument constructor leaves the view unset, and no method reads it.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcshongseyinlinyanglaofuwu;

import static com.google.common.base.Preconditions.checkNotNull;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class HongsePresenterImpl extends RequestHeaders implements HongseContract.HongsePresenter {
    private HongseContract.HongseView view;

    public HongsePresenterImpl(@NonNull HongseContract.HongseView view) {
        this.view = checkNotNull(view, "view be null!");
    }

    public HongsePresenterImpl() {
    }
}
