/*
 * Declares the exchange for the main screen. The presenter takes JSON request bodies for notices
 * and for subjects. The view receives the parsed lists, and each subject list comes back tagged
 * with the type string it was requested with.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetnoticeItem;
import com.eric.clown.jianghaiapp.bean.GetsubjectItem;

import java.util.List;

public interface DjcsMainContract {

    interface Presenter {
        void loadNotices(String json);

        void loadSubjects(String json, String type);
    }

    //相当于V层，一般需要继承BaseView
    interface View2 extends BaseView<Presenter> {
        void showNotices(List<GetnoticeItem> data);

        void showSubjects(List<GetsubjectItem> data, String type);
    }
}
