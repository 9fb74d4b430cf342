/*
 * Presenter for the people list; it extends RequestHeaders and only holds its view. The
 * one-argument constructor rejects a null view through Guava's checkNotNull. The no-argument
 * constructor leaves the view null.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjdtHongselabaPersonPresenter extends RequestHeaders implements DjdtHongselabaPersonContract.Presenter {
    private DjdtHongselabaPersonContract.View2 view;

    public DjdtHongselabaPersonPresenter(@NonNull DjdtHongselabaPersonContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjdtHongselabaPersonPresenter() {
    }

}
