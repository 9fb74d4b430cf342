/*
 * Pairs a view that receives a list of ServicestarruleItem with a presenter asked for the rules by
 * a request-body string; the view inherits BaseView typed to this Presenter.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ServicestarruleItem;

import java.util.List;

public interface ShgyFuwuzhixingguizeContract {
    interface View2 extends BaseView<Presenter> {
        void showRules(List<ServicestarruleItem> rules);
    }

    interface Presenter {
        void requestRules(String param);
    }
}
