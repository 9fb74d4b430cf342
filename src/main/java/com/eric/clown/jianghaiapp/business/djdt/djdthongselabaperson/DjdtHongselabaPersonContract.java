/*
 * Pairs an empty presenter interface with a view interface that BaseView types on that presenter.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjdtHongselabaPersonContract {
    interface Presenter {
    }

    interface View2 extends BaseView<DjdtHongselabaPersonContract.Presenter> {

    }
}
