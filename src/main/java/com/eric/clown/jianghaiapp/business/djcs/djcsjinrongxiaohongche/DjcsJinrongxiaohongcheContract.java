/*
 * Pairs an empty presenter interface with a view type that builds on BaseView.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjinrongxiaohongche;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjcsJinrongxiaohongcheContract {

    interface Presenter {
    }

    //相当于V层，一般需要继承BaseView
    interface View2 extends BaseView<Presenter> {
    }
}
