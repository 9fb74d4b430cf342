/*
 * Keeps the view it is given at construction and inherits RequestHeaders, but declares no request
 * methods for this screen.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssidianbanrenaixuetang;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjcsSidianbanrenaixuetangPresenter extends RequestHeaders implements DjcsSidianbanrenaixuetangContract.Presenter {

    private DjcsSidianbanrenaixuetangContract.View2 view;

    public DjcsSidianbanrenaixuetangPresenter(@NonNull DjcsSidianbanrenaixuetangContract.View2 view) {
        // Guava's checkNotNull throws a NullPointerException with this message if view is null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsSidianbanrenaixuetangPresenter() {
    }
}
