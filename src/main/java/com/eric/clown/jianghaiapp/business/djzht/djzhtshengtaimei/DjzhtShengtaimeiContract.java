/*
 * Pairs the two sides of this screen: Presenter takes a JSON request body, and the view's showInfo
 * receives the decoded OnegardonInfo.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong.DangjianhongContract;

public interface DjzhtShengtaimeiContract {

    interface Presenter {
        void requestOnegardon(String json);
    }


    interface View2 extends BaseView<DangjianhongContract.Presenter> {
        void showInfo(OnegardonInfo info);
    }
}
