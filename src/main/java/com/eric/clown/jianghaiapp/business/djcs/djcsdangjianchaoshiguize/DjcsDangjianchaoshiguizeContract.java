/*
 * Pairs the view and presenter for the rules screen. The presenter takes a JSON request body and,
 * on success, answers by calling showMarketrules with the parsed list.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MarketrulesItem;

import java.util.List;

public interface DjcsDangjianchaoshiguizeContract {
    interface View2 extends BaseView<Presenter> {
        /**
         * 显示党建超市规则
         * @param data
         */
        void showMarketrules(List<MarketrulesItem> data);
    }

    interface Presenter {
        /**
         * 请求党建超市规则
         */
        void requestMarketrules(String json);
    }
}
