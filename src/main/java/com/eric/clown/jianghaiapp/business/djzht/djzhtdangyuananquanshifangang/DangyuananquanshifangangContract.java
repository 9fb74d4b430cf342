/*
 * Empty view and presenter pair. The view offers only what BaseView declares.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangyuananquanshifangang;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DangyuananquanshifangangContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter {

    }
}
