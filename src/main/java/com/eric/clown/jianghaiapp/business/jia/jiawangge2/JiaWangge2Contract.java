/*
 * Pairs the grid-detail presenter, which takes a JSON request body, with the view that receives
 * the parsed grid info.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge2;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.NewgridmsgInfo;

public interface JiaWangge2Contract {
    interface Presenter {
        void request(String json);
    }

    interface View2 extends BaseView<Presenter> {
        void showGridInfo(NewgridmsgInfo info);
    }
}
