/*
 * Declares empty view and presenter contracts; the view is parameterised by this contract's
 * Presenter.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjzhtYanglaoContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter {

    }
}
