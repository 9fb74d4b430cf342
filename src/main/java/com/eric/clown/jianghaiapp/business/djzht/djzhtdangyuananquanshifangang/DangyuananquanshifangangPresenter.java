/*
 * Only stores its view and issues no requests. The one-argument constructor throws a
 * NullPointerException for a null view, while the no-argument constructor leaves view unset.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangyuananquanshifangang;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DangyuananquanshifangangPresenter extends RequestHeaders implements DangyuananquanshifangangContract.Presenter {

    private DangyuananquanshifangangContract.View view;

    public DangyuananquanshifangangPresenter(@NonNull DangyuananquanshifangangContract.View view) {
        this.view = com.google.common.base.Preconditions.checkNotNull(view, "view be null!");
    }

    public DangyuananquanshifangangPresenter() {}

}
