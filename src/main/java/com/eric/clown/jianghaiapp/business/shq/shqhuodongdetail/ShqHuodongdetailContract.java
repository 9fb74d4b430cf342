/*
 * Pairs a presenter that requests one item's detail or a sign-up from JSON parameter strings with
 * a view that shows the detail list or a plain message.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodongdetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetservicedetailItem;

import java.util.List;

public interface ShqHuodongdetailContract {
    //请求详情、报名
    interface Presenter {

        void requestDetail(String params);

        void  requestSignup(String params);

    }

    //显示详情
    interface View2 extends BaseView<Presenter> {
        void showDetail(List<GetservicedetailItem> list);
        void  showMessage(String content);
    }
}
