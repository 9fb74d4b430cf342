/*
 * Defines how this screen's fragment and presenter talk: the presenter receives a JSON request
 * string, and the view receives the resulting OnegardonInfo.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong.DangjianhongContract;

public interface DjzhtWenhuaqiangContract {

    /**
     * The type parameter here is DangjianhongContract.Presenter, not this contract's Presenter.
     */
    interface View extends BaseView<DangjianhongContract.Presenter> {
        void showInfo(OnegardonInfo info);
    }

    interface Presenter {
        void requestOnegardon(String param);
    }
}
