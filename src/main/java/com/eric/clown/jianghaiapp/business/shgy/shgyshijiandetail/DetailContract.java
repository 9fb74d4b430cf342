/*
 * Declares the pair of interfaces for an activity's detail page: loading its detail and signing
 * up, each with its own view callback.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;

public interface DetailContract {
    interface Presenter {
        void loadDetail(String json);

        void signup(String json);
    }

    interface View2 extends BaseView<DetailContract.Presenter> {
        void showDetail(PracticalactivityItem activityItem);

        void onSignupSuccess(String message);
    }
}
