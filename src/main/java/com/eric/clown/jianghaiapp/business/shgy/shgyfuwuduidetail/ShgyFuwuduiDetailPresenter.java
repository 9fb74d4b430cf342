/*
 * Holds the detail view given at construction. It defines no operations, and the no-argument
 * constructor leaves view null.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class ShgyFuwuduiDetailPresenter extends RequestHeaders implements ShgyFuwuduiDetailContract.Presenter {

    private ShgyFuwuduiDetailContract.View2 view;

    public ShgyFuwuduiDetailPresenter(@NonNull ShgyFuwuduiDetailContract.View2 view) {
        // A null view raises a NullPointerException at once.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyFuwuduiDetailPresenter() {
    }
}
