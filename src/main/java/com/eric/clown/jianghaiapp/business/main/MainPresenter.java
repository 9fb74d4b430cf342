/*
 * Presenter for the main screen that only holds its view. The one-argument constructor rejects a
 * null view, while the no-argument one leaves it null.
 */
package com.eric.clown.jianghaiapp.business.main;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class MainPresenter extends RequestHeaders implements MainContract.Presenter {
    private MainContract.View2 view;

    public MainPresenter(@NonNull MainContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public MainPresenter() {}
}
