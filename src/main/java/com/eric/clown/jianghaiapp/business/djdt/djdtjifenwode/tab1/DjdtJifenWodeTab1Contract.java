/*
 * Pairs a presenter, which takes JSON request bodies for loading coupons and using one, with a
 * view that receives the parsed coupon list or a result message.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab1;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.MycouponItem;

import java.util.List;

public interface DjdtJifenWodeTab1Contract {

    interface Presenter {
        void loadCoupons(String jsonString);

        void useCoupon(String jsonString);
    }

    interface View2 extends BaseView<Presenter> {
        void showMessage(String msg);

        void showCoupons(List<MycouponItem> coupons);
    }
}
