/*
 * Pairs the hongse view and presenter; neither declares methods of its own.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcshongseyinlinyanglaofuwu;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface HongseContract {
    interface HongseView extends BaseView<HongsePresenter> {
    }
    interface HongsePresenter {

    }
}
