/*
 * Links a presenter, which takes JSON bodies for loading point records and exchanging one, with a
 * view that gets the record list or a result message.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MypointItem;

import java.util.List;

public interface DjdtJifenWodeTab2Contract {

    interface Presenter {
        void loadPoints(String jsonString);

        void exchangePoints(String jsonString);
    }

    interface View2 extends BaseView<Presenter> {
        void showMessage(String msg);

        void showPoints(List<MypointItem> points);
    }
}
