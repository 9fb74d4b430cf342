/*
 * Declares the two roles for the dynamic-detail list. The presenter takes a serialised JSON
 * request, and the view receives the parsed page of GriddynamicItem rows.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GriddynamicItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtai.DjdtDongtaiContract;

import java.util.List;

public interface DjdtDongtaiDetailContract {
    interface View2 extends BaseView<DjdtDongtaiContract.Presenter> {
        void showItems(List<GriddynamicItem> items);
    }

    interface Presenter {
        /**
         * jsonString is the complete request body, which the presenter posts as is.
         */
        void fetchList(String jsonString);
    }
}
