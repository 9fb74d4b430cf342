/*
 * A presenter with no operations. It extends RequestHeaders and keeps a non-null view when built
 * through the one-argument constructor.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjzhtYanglaoPresenterImpl extends RequestHeaders implements DjzhtYanglaoContract.Presenter {

    private DjzhtYanglaoContract.View view;

    public DjzhtYanglaoPresenterImpl (@NonNull DjzhtYanglaoContract.View view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * This constructor leaves view null.
     */
    public DjzhtYanglaoPresenterImpl() {
    }

}
