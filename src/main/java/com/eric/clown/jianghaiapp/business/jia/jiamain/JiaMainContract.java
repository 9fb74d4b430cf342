/*
 * Contract for the map screen: the presenter takes a request body string and fetches the grid
 * list, and the view is given the parsed list to draw as markers.
 */
package com.eric.clown.jianghaiapp.business.jia.jiamain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;

import java.util.List;

/**
 * 地图点位MVP契约类
 *
 */
public interface JiaMainContract {

    interface Presenter {

        /**
         * 请求所有的地点信息
         */
        void loadGridList(String param);
    }

    interface View2 extends BaseView<JiaMainContract.Presenter> {

        /**
         * 展示所有地点
         */
        void showGrids(List<GetalldridItem> grids);
    }

}
