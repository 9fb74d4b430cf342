/*
 * Declares both sides of the list screen. The presenter fetches a page from a JSON parameter
 * string, and the view receives the parsed items along with the same ftype string it was asked
 * with.
 */
package com.eric.clown.jianghaiapp.business.shq.shqhuodong;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceallbybrandItem;
import com.eric.clown.jianghaiapp.business.shq.shqstoredetail.ShqStoreDetailContract;

import java.util.List;

public interface ShqHuodongContract {
    //请求列表
    interface Presenter {

        void requestList(String params,String ftype);
    }

    //显示列表
    interface View2 extends BaseView<ShqStoreDetailContract.Presenter> {
        void showList(List<GetserviceallbybrandItem> list,String ftype);
    }
}
