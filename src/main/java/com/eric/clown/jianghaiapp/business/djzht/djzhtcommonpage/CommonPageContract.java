/*
 * Declares the presenter and view roles for a screen that sends a JSON request and shows a list of
 * FivesiteInfo entries.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.FivesiteInfo;

import java.util.List;

public interface CommonPageContract {

    public interface CommonPagePresenter {
        void requestData(String json);
    }

    public interface CommonPageView extends BaseView<CommonPagePresenter> {

        /**
         * Receives the parsed list as the response's data field held it.
         */
        void showList(List<FivesiteInfo> data);
    }
}
