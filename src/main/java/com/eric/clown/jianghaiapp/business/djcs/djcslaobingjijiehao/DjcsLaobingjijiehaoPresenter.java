/*
 * Presenter for this section that keeps the view it is given and rejects null through
 * Preconditions. It extends RequestHeaders but makes no requests itself.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcslaobingjijiehao;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class DjcsLaobingjijiehaoPresenter extends RequestHeaders implements DjcsLaobingjijiehaoContract.Presenter {

    private DjcsLaobingjijiehaoContract.View2 view;

    public DjcsLaobingjijiehaoPresenter(@NonNull DjcsLaobingjijiehaoContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }

    public DjcsLaobingjijiehaoPresenter() {
    }
}
