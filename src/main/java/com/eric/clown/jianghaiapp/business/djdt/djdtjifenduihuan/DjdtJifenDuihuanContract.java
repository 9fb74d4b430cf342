/*
 * Declares the two requests the exchange presenter serves, the gift list and one exchange, and the
 * view callbacks that receive the list and a message.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenduihuan;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;

import java.util.List;

public interface DjdtJifenDuihuanContract {
    interface Presenter {
        void loadSocialChange(String param);
        void exchangeGift(String param);
    }

    interface View2 extends BaseView<DjdtJifenDuihuanContract.Presenter> {

        void showGifts(List<GetsocialchangeItem> data);
        void showMessage(String data);
    }
}
