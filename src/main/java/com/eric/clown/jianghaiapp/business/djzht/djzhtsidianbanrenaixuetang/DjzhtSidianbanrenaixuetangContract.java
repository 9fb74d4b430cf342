/*
 * Declares empty view and presenter contracts; the view is parameterised by this contract's own
 * Presenter.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjzhtSidianbanrenaixuetangContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter {

    }
}
