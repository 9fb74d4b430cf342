/*
 * Pairs a presenter that takes a JSON request string for party members with a view that receives
 * the parsed member list.
 */
package com.eric.clown.jianghaiapp.business.jia.jiadangyuan;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;

import java.util.List;

public interface JiaDangyuanContract {
    interface Presenter {
        void requestMembers(String param);
    }
    interface View2 extends BaseView<Presenter>{
        void showMembers(List<GetpartymemberItem> data);
    }
}
