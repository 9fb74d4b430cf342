/*
 * Keeps the view it is given at construction and inherits RequestHeaders, with no request methods.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyiyuanlifa;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjcsYiyuanlifaPresenter extends RequestHeaders implements DjcsYiyuanlifaContract.Presenter {

    private DjcsYiyuanlifaContract.View2 view;

    public DjcsYiyuanlifaPresenter(@NonNull DjcsYiyuanlifaContract.View2 view) {
        // Guava's checkNotNull throws a NullPointerException with this message if view is null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsYiyuanlifaPresenter() {
    }
}
