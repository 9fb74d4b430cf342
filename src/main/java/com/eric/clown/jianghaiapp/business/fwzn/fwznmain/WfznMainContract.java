/*
 * Pairs the notice screen with its presenter. The view calls NoticeFetcher.fetch with a JSON
 * request body, and the presenter answers through showList.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceguidenoticeItem;

import java.util.List;

public interface WfznMainContract {

    interface NoticeFetcher {

        void fetch(String json);

    }

    /**
     * The showToast, showLoading and hideLoading calls the presenter makes must come from
     * BaseView, since only showList is declared here.
     */
    interface WfznMainView extends BaseView<NoticeFetcher> {

        void showList(List<GetserviceguidenoticeItem> list);

    }

}
