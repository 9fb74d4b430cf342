/*
 * Declares the view and presenter pair for the grid-management guide list: the presenter takes a
 * JSON body and the view gets the parsed entries.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznwanggezhili;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaContract;

import java.util.List;

public interface FwznWanggezhiliContract {
    interface View2 extends BaseView<FwznQitaContract.Presenter> {
        void showList(List<GetserviceguidecontentbytypeInfo> list);
    }


    interface Presenter {


        /**
         * The string becomes the request body as is, so callers serialize it first.
         */
        void requestGuides(String param);
    }

}
