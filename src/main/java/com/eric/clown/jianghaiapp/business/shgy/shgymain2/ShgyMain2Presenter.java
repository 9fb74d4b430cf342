/*
 * Stores the tabbed screen's view and nothing else; checkNotNull rejects a null view with
 * NullPointerException, while the no-argument constructor leaves view null.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain2;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class ShgyMain2Presenter extends RequestHeaders implements ShgyMain2Contract.Presenter {
    private ShgyMain2Contract.View2 view;


    public ShgyMain2Presenter(@NonNull ShgyMain2Contract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyMain2Presenter() {
    }
}
