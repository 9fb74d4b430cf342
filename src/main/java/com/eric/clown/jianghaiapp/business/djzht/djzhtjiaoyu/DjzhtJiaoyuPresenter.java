/*
 * Stores the view it is given and adds no behaviour beyond what it inherits from RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjzhtJiaoyuPresenter extends RequestHeaders implements DjzhtJiaoyuContract.Presenter {

    private  DjzhtJiaoyuContract.View view;

    /**
     * Leaves view null.
     */
    public DjzhtJiaoyuPresenter() {
    }

    public DjzhtJiaoyuPresenter(@NonNull DjzhtJiaoyuContract.View view) {
        // Guava's checkNotNull throws a NullPointerException carrying this message when view is
        // null.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

}
