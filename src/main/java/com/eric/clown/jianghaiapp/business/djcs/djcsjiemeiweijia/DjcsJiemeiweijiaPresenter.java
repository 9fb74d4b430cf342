/*
 * Presenter for this section that keeps the view it is given and rejects null through
 * Preconditions. It extends RequestHeaders but issues no requests.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjiemeiweijia;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjcsJiemeiweijiaPresenter extends RequestHeaders implements DjcsJiemeiweijiaContract.Presenter {

    private DjcsJiemeiweijiaContract.View2 view;

    public DjcsJiemeiweijiaPresenter(@NonNull DjcsJiemeiweijiaContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsJiemeiweijiaPresenter() {
    }
}
