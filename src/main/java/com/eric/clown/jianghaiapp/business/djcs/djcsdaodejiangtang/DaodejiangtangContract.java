/*
 * Defines the two sides of the subject screen. The presenter takes JSON request strings to load
 * details, check conditions and subscribe. It reports each result to the view through that
 * request's own callback.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;

public interface DaodejiangtangContract {
    interface DaodejiangtangView extends BaseView<DaodejiangtangPresenter>{
        void showSubjectDetail(GetsubjectdetailInfo info);

        void onSubscribeSuccess(String msg);

        void onConditionsChecked(String msg);
    }
    interface DaodejiangtangPresenter{
        void loadDetail(String json);

        void subscribe(String json);

        void checkConditions(String json);
    }
}
