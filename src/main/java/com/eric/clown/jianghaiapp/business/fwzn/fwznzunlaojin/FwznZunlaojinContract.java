/*
 * Pairs this page's view and presenter types; neither interface declares any methods.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzunlaojin;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface FwznZunlaojinContract {
    interface View2 extends BaseView<FwznZunlaojinContract.Presenter> {

    }

    interface Presenter {

    }
}
