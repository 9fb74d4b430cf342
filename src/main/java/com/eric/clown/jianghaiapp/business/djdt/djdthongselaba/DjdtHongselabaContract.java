/*
 * Links the view and presenter of the screen: the presenter posts a JSON body for the attend list
 * and for the noAttend list, and hands each parsed list to the matching show method.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.RedtrumpetnopeopleInfo;

import java.util.List;

public interface DjdtHongselabaContract {

    interface View2 extends BaseView<Presenter> {

        void showAttendList(List<RedtrumpetnopeopleInfo> list);

        void showNoAttendList(List<RedtrumpetnopeopleInfo> list);

    }

    interface Presenter {

        void requestAttend(String json);

        void requestNoAttend(String json);
    }
}
