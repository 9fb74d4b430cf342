/*
 * Pairs the reset-password view, which is told of success with the server's result, with a
 * presenter that takes the reset request as a JSON string.
 */
package com.eric.clown.jianghaiapp.business.forgetpasswd;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * description:forgetpasswd_frg contract
 */
public interface ForgetPasswdContract {
    interface View extends BaseView<Presenter> {
        void onResetSuccess(String result);
    }

    interface Presenter {
        void resetPassword(String data);
    }
}
