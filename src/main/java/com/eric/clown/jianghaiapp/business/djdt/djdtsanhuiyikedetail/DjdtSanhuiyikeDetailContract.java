/*
 * Pairs the detail view with its presenter. The presenter has three request methods that each take
 * a JSON string, and on success each one hands its parsed result to the matching show method on
 * the view.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MeetPeopleInfo;
import com.eric.clown.jianghaiapp.bean.ThreeSessionContentInfo;

import java.util.List;

public interface DjdtSanhuiyikeDetailContract {

    interface View2 extends BaseView<Presenter>{
        void showMeetingInfo(ThreeSessionContentInfo data);
        void showAttendList(List<MeetPeopleInfo> data);
        void showNoAttendList(List<MeetPeopleInfo> data);
    }
    interface Presenter {
        void requestMeetingInfo(String params);
        void requestAttendList(String params);
        void requestNoAttendList(String params);
    }
}
