/*
 * Keeps the notice detail view for a presenter that declares no operations; the one-argument
 * constructor rejects a null view, while the no-argument one leaves view unset.
 */
package com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.google.common.base.Preconditions;

/**
 * 公告详情Presenter
 *
 */
public class JiaGonggaoxiangqingPresenter extends RequestHeaders implements JiaGonggaoxiangqingContract.Presenter {

    private JiaGonggaoxiangqingContract.View2 view;

    public JiaGonggaoxiangqingPresenter(@NonNull JiaGonggaoxiangqingContract.View2 view) {
        this.view = Preconditions.checkNotNull(view, "view be null!");
    }
    public JiaGonggaoxiangqingPresenter(){

    }
}
