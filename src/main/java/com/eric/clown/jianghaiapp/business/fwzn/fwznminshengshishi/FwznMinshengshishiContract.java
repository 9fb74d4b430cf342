/*
 * Declares the link between the four-icon screen and its presenter. The fragment passes a JSON
 * request body to NoticeFetcher.fetch and receives the parsed records through showList.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznminshengshishi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaContract;

import java.util.List;

public interface FwznMinshengshishiContract {

    interface NoticeFetcher {

        void fetch(String json);

    }

    /**
     * The BaseView type argument here is FwznQitaContract.Presenter, taken from another screen's
     * contract. The presenter still depends only on this interface's methods.
     */
    interface FwznMinshengshishiView extends BaseView<FwznQitaContract.Presenter> {

        void showList(List<GetserviceguidecontentbytypeInfo> list);

    }

}
