/*
 * Declares an empty view and presenter pair; the view type only inherits the members of BaseView.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyixinweimin;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface XinweiminContract {

    interface View2 extends BaseView<Presenter> {

    }

    interface Presenter {

    }

}
