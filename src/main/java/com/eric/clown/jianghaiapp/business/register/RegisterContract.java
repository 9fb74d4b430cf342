/*
 * Contract for sign-up: the presenter's register takes the JSON body to send, and the view's
 * onRegisterSuccess receives the data of an accepted reply.
 */
package com.eric.clown.jianghaiapp.business.register;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * 注册契约类
 */

public interface RegisterContract {


    interface View2 extends BaseView<RegisterContract.Presenter> {


        void onRegisterSuccess( String result);
    }

    interface Presenter {

        void register( String data);

    }

}
