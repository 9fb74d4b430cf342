/*
 * Pairs the volunteer-list view, which receives the parsed list, with a presenter that loads that
 * list from a JSON request string.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;

import java.util.List;

public interface ShgyFuwuduiContract {
    interface View2 extends BaseView<Presenter> {
        void showVolunteers(List<GetvolunteerItem> volunteers);
    }

    interface Presenter {
        void loadVolunteers(String param);
    }
}
