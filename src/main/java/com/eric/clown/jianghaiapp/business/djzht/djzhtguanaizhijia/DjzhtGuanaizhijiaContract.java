/*
 * Pairs an empty Presenter interface with a View that is a BaseView of that Presenter.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtguanaizhijia;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjzhtGuanaizhijiaContract {
   interface Presenter {

    }

   interface View extends BaseView<Presenter> {

    }
}
