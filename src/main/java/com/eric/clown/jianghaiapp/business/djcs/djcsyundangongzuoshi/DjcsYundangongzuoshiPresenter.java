/*
 * Presenter for this screen, inheriting request helpers from RequestHeaders; it stores the view it
 * is given and declares no operations of its own.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyundangongzuoshi;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjcsYundangongzuoshiPresenter extends RequestHeaders implements DjcsYundangongzuoshiContract.Presenter {
    private DjcsYundangongzuoshiContract.View2 view;

    /**
     * Guava's checkNotNull throws NullPointerException with this message when view is null, so
     * this constructor never stores null.
     */
    public DjcsYundangongzuoshiPresenter(@NonNull DjcsYundangongzuoshiContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsYundangongzuoshiPresenter() {
    }
}
