/*
 * Pairs the presenter and view of the item-exchange screen. The presenter takes ready JSON bodies,
 * one for loading a brand's services and one for an exchange, and the view gets back either the
 * parsed item list or a message to show.
 */
package com.eric.clown.jianghaiapp.business.shq.shqjifenduihuan;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailContract;

import java.util.List;

public interface ShqJifenduihuanContract {
    interface Presenter {
        /**
         * type is not read by the presenter; it is handed back unchanged to showServices.
         */
        void loadServices(String json, String type);
        void exchange(String json);
    }

    interface View2 extends BaseView<ShqStoreDetailContract.Presenter> {
        void showServices(List<GetserviceallbybrandItem> items, String type);
        void showToast(String information);
    }
}
