/*
 * Declares the presenter and view contracts that pair the notice detail fragment with its
 * presenter; neither adds any methods.
 */
package com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * 公告详情MVP契约类
 *
 */
public interface JiaGonggaoxiangqingContract {

    interface Presenter {
    }

    interface View2 extends BaseView<JiaGonggaoxiangqingContract.Presenter> {
    }

}
