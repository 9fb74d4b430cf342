/*
 * Holds the view for the single-guide screen and sends no requests; the contract's presenter
 * declares no methods to implement.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqiyetuixiurenyuandushengzinv;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class FwznQiyetuixiurenyuandushengzinvPresenter extends RequestHeaders implements FwznQiyetuixiurenyuandushengzinvContract.Presenter{

    private FwznQiyetuixiurenyuandushengzinvContract.View2 view;

    public FwznQiyetuixiurenyuandushengzinvPresenter(@NonNull FwznQiyetuixiurenyuandushengzinvContract.View2 view) {
        // Rejects a null view at construction by throwing a NullPointerException with the given
        // message.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    /**
     * Leaves view unset; nothing in this class reads it.
     */
    public FwznQiyetuixiurenyuandushengzinvPresenter() {
    }

}
