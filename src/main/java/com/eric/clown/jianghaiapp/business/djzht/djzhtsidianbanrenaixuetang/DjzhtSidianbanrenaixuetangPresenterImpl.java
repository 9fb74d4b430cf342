/*
 * A presenter with no operations. It keeps a reference to its view and extends RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjzhtSidianbanrenaixuetangPresenterImpl extends RequestHeaders implements DjzhtSidianbanrenaixuetangContract.Presenter {

    private DjzhtSidianbanrenaixuetangContract.View view;

    public DjzhtSidianbanrenaixuetangPresenterImpl (@NonNull DjzhtSidianbanrenaixuetangContract.View view) {
        // Guava's checkNotNull throws NullPointerException with this message when the view is
        // null.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * This constructor leaves view null.
     */
    public DjzhtSidianbanrenaixuetangPresenterImpl() {
    }

}
