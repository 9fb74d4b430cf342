/*
 * Pairs a view that receives a list of ServicestarItem with a presenter that is asked for that
 * list using a request-body string; the view also inherits BaseView typed to this Presenter.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixing;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ServicestarItem;

import java.util.List;

public interface ShgyFuwuzhixingContract {
    interface View2 extends BaseView<Presenter> {
        void showServices(List<ServicestarItem> services);
    }

    interface Presenter {
        void requestServices(String param);
    }
}
