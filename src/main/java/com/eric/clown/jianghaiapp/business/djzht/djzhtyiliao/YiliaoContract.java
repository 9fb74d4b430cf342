/*
 * Pairs the list screen with its presenter. The presenter takes a JSON request string and the view
 * receives the parsed item list.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyiliao;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetfourcenterItem;

import java.util.List;

public interface YiliaoContract {

    interface View2 extends BaseView<Presenter> {

        void showList(List<GetfourcenterItem> list);
    }

    interface Presenter {


        void requestData(String param);

    }

}
