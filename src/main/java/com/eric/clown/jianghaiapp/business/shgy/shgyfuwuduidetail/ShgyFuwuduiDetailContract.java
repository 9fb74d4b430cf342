/*
 * Empty view and presenter contracts that link the detail fragment with its presenter.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuduidetail;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface ShgyFuwuduiDetailContract {
    interface View2 extends BaseView<Presenter> {
    }

    interface Presenter {
    }
}
