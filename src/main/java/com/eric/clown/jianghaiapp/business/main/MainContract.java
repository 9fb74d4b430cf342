/*
 * Main-screen view and presenter contract, with no methods beyond BaseView.
 */
package com.eric.clown.jianghaiapp.business.main;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface MainContract {
    interface View2 extends BaseView<Presenter> {}
    interface Presenter{}
}
