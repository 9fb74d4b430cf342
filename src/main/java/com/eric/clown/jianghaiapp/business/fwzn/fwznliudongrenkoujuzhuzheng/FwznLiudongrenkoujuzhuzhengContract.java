/*
 * Empty presenter and view contracts for the single-guide screen; neither declares any methods.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface FwznLiudongrenkoujuzhuzhengContract {
  interface Presenter {
  }

  interface View2 extends BaseView<Presenter> {
  }
}
