/*
 * Pairs the store detail view with its presenter. The presenter takes JSON request strings and
 * reports back through View2, returning each service list with the type code it was requested
 * under so the view can route it.
 */
package com.eric.clown.jianghaiapp.business.shq.shqstoredetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;

import java.util.List;

public interface ShqStoreDetailContract {

    interface View2 extends BaseView<Presenter> {
        void showExchangeResult(String result);

        void showCouponResult(String result);

        void showServiceList(List<GetserviceallbybrandItem> serviceList, String type);
    }

    interface Presenter {

        void exchange(String request);

        void getCoupon(String request);

        void loadServiceList(String request, String type);

    }

}
