package com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;

public class DjzhtSidianbanrenaixuetangPresenterImpl extends RequestHeaders implements DjzhtSidianbanrenaixuetangContract.Presenter {

    private DjzhtSidianbanrenaixuetangContract.View view;

    public DjzhtSidianbanrenaixuetangPresenterImpl (@NonNull DjzhtSidianbanrenaixuetangContract.View view) {
        this.view = com.google.a.a.a_2.a(view, "view be null!");
    }

    public DjzhtSidianbanrenaixuetangPresenterImpl() {
    }

}
