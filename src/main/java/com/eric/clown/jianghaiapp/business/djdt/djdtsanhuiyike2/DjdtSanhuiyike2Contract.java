/*
 * Pairs a view that shows MeetingInfo and RedtrumpetInfo lists with a presenter that has one
 * request method per list, each taking a JSON body string.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike2;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MeetingInfo;
import com.eric.clown.jianghaiapp.bean.RedtrumpetInfo;

import java.util.List;

public interface DjdtSanhuiyike2Contract {
    interface View2 extends BaseView<Presenter> {
        void showMeetings(List<MeetingInfo> data);
        void showRedtrumpets(List<RedtrumpetInfo> data);
    }

    interface Presenter {
        void requestMeetings(String param);
        void requestRedtrumpets(String param);
    }
}
