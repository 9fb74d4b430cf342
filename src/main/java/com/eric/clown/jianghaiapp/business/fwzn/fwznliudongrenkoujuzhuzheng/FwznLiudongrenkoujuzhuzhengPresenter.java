/*
 * Holds the single-guide view and adds no behaviour beyond extending RequestHeaders.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

public class FwznLiudongrenkoujuzhuzhengPresenter extends RequestHeaders implements
    FwznLiudongrenkoujuzhuzhengContract.Presenter {

  private  FwznLiudongrenkoujuzhuzhengContract.View2 view;

  public FwznLiudongrenkoujuzhuzhengPresenter(@NonNull FwznLiudongrenkoujuzhuzhengContract.View2 view) {
    // A null view is rejected with a NullPointerException that carries this message.
    this.view = Preconditions.checkNotNull(view, "view be null!");
  }


    public FwznLiudongrenkoujuzhuzhengPresenter() {
    }
}
