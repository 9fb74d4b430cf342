/*
 * Declares the two roles for the points-ranking list. The presenter takes a JSON request, and the
 * view receives a page of RanklistInfo rows.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;

import java.util.List;

public interface DjdtHonghuanglanContract {
    interface View2 extends BaseView<Presenter> {
        void showItems(List<RanklistInfo> items);
    }

    interface Presenter {
        /**
         * jsonString is posted unchanged as the request body.
         */
        void fetchList(String jsonString);
    }
}
