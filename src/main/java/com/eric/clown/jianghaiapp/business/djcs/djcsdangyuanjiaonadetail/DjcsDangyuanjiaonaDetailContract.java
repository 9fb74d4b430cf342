/*
 * Pairs the detail screen with its presenter: the presenter takes JSON strings to query one
 * month's payment or to pay, and the view shows the detail or the result message.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.QuerypaydetailInfo;

public interface DjcsDangyuanjiaonaDetailContract {
    interface View2 extends BaseView<Presenter> {
        void showPayDetail(QuerypaydetailInfo info);
        void showPayResult(String message);
    }

    interface Presenter {

        void queryPayDetail(String params);

        void payFee(String params);

    }
}
