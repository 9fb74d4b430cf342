/*
 * Presenter for the person-list screen. It only keeps a reference to its view, and the presenter
 * contract gives it nothing to do.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjdtSanhuiyikeDetailPersonPresenter extends RequestHeaders implements DjdtSanhuiyikeDetailPersonContract.Presenter {
    private DjdtSanhuiyikeDetailPersonContract.View2 view;

    public DjdtSanhuiyikeDetailPersonPresenter(@NonNull DjdtSanhuiyikeDetailPersonContract.View2 view) {
        // Guava's checkNotNull throws NullPointerException with this message when view is null.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * The no-argument form leaves view null.
     */
    public DjdtSanhuiyikeDetailPersonPresenter() {
    }
}
