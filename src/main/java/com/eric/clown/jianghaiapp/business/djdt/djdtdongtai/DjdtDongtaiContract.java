/*
 * Empty presenter and view interfaces whose only job is to type the fragment as a BaseView; they
 * declare no contract methods to call.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtai;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * 党建动态（推荐）：按类型进入动态列表，无服务器请求。
 */
public interface DjdtDongtaiContract {
    interface Presenter {
    }

    interface View2 extends BaseView<DjdtDongtaiContract.Presenter> {
    }
}
