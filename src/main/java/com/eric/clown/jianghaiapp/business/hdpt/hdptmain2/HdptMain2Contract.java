/*
 * Defines the view and presenter pair in which the presenter requests a message from text and the
 * view shows the returned GetmsgInfo.
 */
package com.eric.clown.jianghaiapp.business.hdpt.hdptmain2;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetmsgInfo;

public interface HdptMain2Contract {
    interface View2 extends BaseView<Presenter> {

        void  showMsg(GetmsgInfo getmsgInfo);
    }

    interface Presenter {

        void requestMsg(String text);
    }
}
