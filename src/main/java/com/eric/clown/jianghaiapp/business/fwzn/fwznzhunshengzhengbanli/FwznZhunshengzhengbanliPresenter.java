/*
 * Holds the view for this page and adds no behaviour beyond what RequestHeaders provides.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class FwznZhunshengzhengbanliPresenter extends RequestHeaders implements FwznZhunshengzhengbanliContract.Presenter {
    private FwznZhunshengzhengbanliContract.View2 view;

    public FwznZhunshengzhengbanliPresenter(@NonNull FwznZhunshengzhengbanliContract.View2 view) {
        // Guava's checkNotNull throws a NullPointerException with this message when view is null.
        // The no-arg constructor leaves view null instead.
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public FwznZhunshengzhengbanliPresenter() {
    }
}
