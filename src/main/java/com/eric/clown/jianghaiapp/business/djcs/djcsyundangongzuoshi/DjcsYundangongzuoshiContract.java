/*
 * Pairs a view, typed to its presenter through BaseView, with a presenter interface; neither adds
 * methods.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyundangongzuoshi;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjcsYundangongzuoshiContract {

    interface View2 extends BaseView<Presenter> {
        
    }

    interface Presenter {
    }
}
