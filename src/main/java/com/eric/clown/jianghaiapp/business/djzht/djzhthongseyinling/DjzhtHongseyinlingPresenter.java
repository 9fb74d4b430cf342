/*
 * Stores the view it is given and adds no behaviour beyond what it inherits from RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhthongseyinling;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjzhtHongseyinlingPresenter extends RequestHeaders implements DjzhtHongseyinlingContract.Presenter {

    private  DjzhtHongseyinlingContract.View view;

    /**
     * Leaves view null.
     */
    public DjzhtHongseyinlingPresenter() {
    }

    public DjzhtHongseyinlingPresenter(@NonNull DjzhtHongseyinlingContract.View view) {
        // Guava's checkNotNull throws a NullPointerException carrying this message when view is
        // null, and otherwise returns view for storing.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

}
