/*
 * Presenter for this screen, extending RequestHeaders; it only keeps the view passed in and
 * declares no operations.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyuyue;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjcsYuyuePresenter  extends RequestHeaders implements DjcsYuyueContract.Presenter {
    private DjcsYuyueContract.View2 view;

    /**
     * checkNotNull throws NullPointerException with this message on a null view, so this
     * constructor never stores null.
     */
    public DjcsYuyuePresenter(@NonNull DjcsYuyueContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsYuyuePresenter() {
    }
}
