/*
 * Pairs this screen's fragment with its presenter; neither interface adds methods here.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyiyuanlifa;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjcsYiyuanlifaContract {

    interface View2 extends BaseView<Presenter> {
    }

    interface Presenter {
    }
}
