/*
 * Pairs a view interface and a presenter interface for the detail screen; View2 gets its presenter
 * type through BaseView.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtdetail;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface RmtDetailContract {
    interface View2 extends BaseView<Presenter> {

    }

    interface Presenter {

    }
}
