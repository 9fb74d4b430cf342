/*
 * Pairs this screen's fragment with its presenter; View2 adds nothing to BaseView, and Presenter
 * declares no methods.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssidianbanrenaixuetang;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjcsSidianbanrenaixuetangContract {

    interface View2 extends BaseView<Presenter> {
    }

    interface Presenter {
    }
}
