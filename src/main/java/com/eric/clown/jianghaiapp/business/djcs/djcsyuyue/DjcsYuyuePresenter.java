package com.eric.clown.jianghaiapp.business.djcs.djcsyuyue;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.a.a.a_2;

public class DjcsYuyuePresenter  extends RequestHeaders implements DjcsYuyueContract.Presenter {
    private DjcsYuyueContract.View2 view;

    public DjcsYuyuePresenter(@NonNull DjcsYuyueContract.View2 view) {
        this.view = a_2.a(view, "view be null!");
    }

    public DjcsYuyuePresenter() {
    }
}
