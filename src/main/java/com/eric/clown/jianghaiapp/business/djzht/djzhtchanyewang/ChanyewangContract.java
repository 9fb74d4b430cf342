/*
 * Declares the presenter and view roles for a screen that sends a JSON request and shows a single
 * OnegardonInfo result.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtchanyewang;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong.DangjianhongContract;

public interface ChanyewangContract {

    public interface ChanyewangPresenter {
        /**
         * Takes a request body that is already JSON; the fragment builds it from an OnegardonParam
         * with JsonUtils.
         */
        void requestData(String json);
    }

    public interface ChanyewangView extends BaseView<DangjianhongContract.Presenter> {

        void showInfo(OnegardonInfo info);
    }
}
