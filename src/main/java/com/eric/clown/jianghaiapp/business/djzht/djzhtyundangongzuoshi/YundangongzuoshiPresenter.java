/*
 * Keeps a reference to its view and declares no requests. The one-argument constructor throws
 * NullPointerException for a null view, while the no-argument constructor leaves the view field
 * null.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyundangongzuoshi;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class YundangongzuoshiPresenter extends RequestHeaders implements YundangongzuoshiContract.Presenter {

    private YundangongzuoshiContract.View2 view;

    public YundangongzuoshiPresenter(@NonNull YundangongzuoshiContract.View2 view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public YundangongzuoshiPresenter() {
    }

}
