/*
 * Defines this screen's round trip. The fragment passes JSON strings to loadSubjectDetail and
 * submitMessage, and the presenter answers through showSubjectDetail with the parsed detail or
 * through showSubmitResult with the server's message text.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetsubjectdetailInfo;

public interface DjcsYoushihaoshangliangContract {

    interface View2 extends BaseView<Presenter> {
        void showSubjectDetail(GetsubjectdetailInfo info);

        void showSubmitResult(String message);
    }

    interface Presenter {
        void loadSubjectDetail(String json);

        void submitMessage(String json);
    }
}
