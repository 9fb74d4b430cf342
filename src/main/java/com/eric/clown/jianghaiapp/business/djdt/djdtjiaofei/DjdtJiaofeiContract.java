/*
 * Pairs an empty presenter interface with a view interface typed on it through BaseView.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjdtJiaofeiContract {
    interface Presenter {
    }

    interface View2 extends BaseView<DjdtJiaofeiContract.Presenter> {

    }
}
