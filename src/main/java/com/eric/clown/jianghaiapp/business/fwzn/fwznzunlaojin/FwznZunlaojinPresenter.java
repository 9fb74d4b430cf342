package com.eric.clown.jianghaiapp.business.fwzn.fwznzunlaojin;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class FwznZunlaojinPresenter extends RequestHeaders implements FwznZunlaojinContract.Presenter {
    private FwznZunlaojinContract.View2 view;

    public FwznZunlaojinPresenter(@NonNull FwznZunlaojinContract.View2 view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public FwznZunlaojinPresenter() {
    }
}
