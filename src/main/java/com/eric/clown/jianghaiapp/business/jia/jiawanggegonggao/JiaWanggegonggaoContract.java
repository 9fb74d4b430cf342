/*
 * Pairs the grid notice presenter, which sends a JSON request body, with the view that receives
 * each page of notice items as a list.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;

import java.util.List;

public interface JiaWanggegonggaoContract {
    interface Presenter {
        void request(String json);
    }

    interface View2 extends BaseView<Presenter> {
        void showNotices(List<GetgridnoticedetaiItem> data);
    }
}
