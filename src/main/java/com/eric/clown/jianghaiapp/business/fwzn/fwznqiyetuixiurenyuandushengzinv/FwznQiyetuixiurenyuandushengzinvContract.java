/*
 * Declares an empty view and presenter pair for the single-guide screen; neither one declares any
 * method.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqiyetuixiurenyuandushengzinv;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface FwznQiyetuixiurenyuandushengzinvContract {

  interface View2 extends BaseView<Presenter> {

  }

  interface Presenter {

  }
}
