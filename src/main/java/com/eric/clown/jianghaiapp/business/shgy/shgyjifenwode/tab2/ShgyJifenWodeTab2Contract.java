/*
 * Pairs the activities tab's presenter, which takes a ready JSON request body, with a view that
 * receives the returned activity list.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MyactiveItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3.JifenWodeTab3Contract;

import java.util.List;

public interface ShgyJifenWodeTab2Contract {
    interface Presenter {
        void loadActivities(String requestContent);
    }

    interface View2 extends BaseView<JifenWodeTab3Contract.JifenWodeTab3Presenter> {
        void showActivities(List<MyactiveItem> activityList);
    }
}
