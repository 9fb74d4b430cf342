/*
 * Pairs a view that displays one OnegardonInfo with a presenter that fetches it, given an already
 * serialized JSON parameter string.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;

public interface DangjianhongContract {
    interface View extends BaseView<Presenter> {
        void showInfo(OnegardonInfo info);
    }

    interface Presenter {
        void requestData(String param);
    }
}
