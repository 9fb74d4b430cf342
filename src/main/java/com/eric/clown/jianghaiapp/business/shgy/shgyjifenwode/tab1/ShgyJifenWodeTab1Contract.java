/*
 * Pairs the points tab's presenter with its view: the presenter takes ready-made JSON request
 * bodies for listing points and for exchanging a gift, and answers through the view with an item
 * list or a message.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab1;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MypointItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2.DjdtJifenWodeTab2Contract;

import java.util.List;

public interface ShgyJifenWodeTab1Contract {
    interface Presenter {
        void loadPoints(String requestContent);
        void exchangeGift(String requestContent);
    }

    interface View2 extends BaseView<DjdtJifenWodeTab2Contract.Presenter> {
        void showPoints(List<MypointItem> activityList);
        void showMessage(String msg);
    }
}
