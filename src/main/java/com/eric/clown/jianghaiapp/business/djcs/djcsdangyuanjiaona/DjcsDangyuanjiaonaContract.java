/*
 * Pairs the view and presenter for the payweb screen. requestPayweb takes a JSON request body, and
 * a successful reply comes back through showPaywebInfo as one PaywebInfo.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PaywebInfo;

public interface DjcsDangyuanjiaonaContract {
    interface View2 extends BaseView<Presenter> {
        /**
         * 显示党费缴纳账户信息
         * @param info
         */
        void showPaywebInfo(PaywebInfo info);
    }

    interface Presenter {
        /**
         * 查询缴纳账户信息
         * @param json
         */
        void requestPayweb(String json);
    }
}
