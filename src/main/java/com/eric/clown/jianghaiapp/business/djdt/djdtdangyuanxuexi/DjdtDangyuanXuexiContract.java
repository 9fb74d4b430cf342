/*
 * Contract for a paged meeting list: the presenter takes a JSON request body and, on success,
 * hands the parsed list back through the view's showMeetings.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdangyuanxuexi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MeetingInfo;

import java.util.List;

public interface DjdtDangyuanXuexiContract {

    interface View2 extends BaseView<Presenter> {
        void showMeetings(List<MeetingInfo> meetings);
    }

    interface Presenter {
        void loadMeetings(String json);
    }
}
