/*
 * Pairs the login screen with its presenter: the presenter takes the request JSON, and the view
 * receives the parsed login result.
 */
package com.eric.clown.jianghaiapp.business.login;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.CheckloginInfo;

public interface LoginContract {
    interface View2 extends BaseView<Presenter> {
        void onLoginSuccess(CheckloginInfo info);
    }
    
    interface Presenter{
        void requestLogin(String json);
    }

}
