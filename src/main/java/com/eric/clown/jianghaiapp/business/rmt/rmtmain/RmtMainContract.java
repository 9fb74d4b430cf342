/*
 * Ties the main screen together: the presenter's requestItems sends a JSON request string, and the
 * view's showItems receives the list of GetfusionmediaItem that comes back.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetfusionmediaItem;

import java.util.List;

public interface RmtMainContract {
    interface View2 extends BaseView<Presenter> {
        /**
         * 接收融媒体条目列表
         * @param items 列表数据
         */
        void showItems(List<GetfusionmediaItem> items);
    }

    interface Presenter {
        /**
         * 请求融媒体条目列表
         * @param jsonObject 请求参数
         */
        void requestItems(String jsonObject);
    }
}
