/*
 * Pairs a view that shows update details with a presenter that checks the version from a JSON
 * string; BaseView's type parameter ties the view to this presenter.
 */
package com.eric.clown.jianghaiapp.business.home;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.AppUpdateInfo;

public interface AppUpdateContract {

    interface AppUpdateView extends BaseView<AppUpdatePresenter> {
        /**
         * 展示更新
         */
        void showUpdate(AppUpdateInfo appUpdateInfo);
    }

    interface AppUpdatePresenter {
        /**
         * 检查版本信息
         */
        void checkVersion(String json);
    }


}
