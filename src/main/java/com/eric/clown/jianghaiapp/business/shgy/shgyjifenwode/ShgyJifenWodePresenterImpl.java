/*
 * Presenter for the tabbed points screen, with no behaviour of its own beyond holding its view and
 * what it inherits from RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class ShgyJifenWodePresenterImpl extends RequestHeaders implements ShgyJifenWodeContract.ShgyJifenWodePresenter {

    private ShgyJifenWodeContract.ShgyJifenWodeView view;

    public ShgyJifenWodePresenterImpl(@NonNull ShgyJifenWodeContract.ShgyJifenWodeView view) {
        // Rejects a null view at construction.
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public ShgyJifenWodePresenterImpl() {
    }


}
