/*
 * Presenter for the main volunteer screen that only stores its view; checkNotNull throws
 * NullPointerException with the given message for a null view, while the no-argument constructor
 * leaves view null.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

/**
 * 描述：义工
 */

public class ShgyMainPresenter extends RequestHeaders implements ShgyMainContract.Presenter {
    private ShgyMainContract.View2 view;


    public ShgyMainPresenter(@NonNull ShgyMainContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyMainPresenter() {
    }
}
