/*
 * Pairs the QR code view and presenter types; neither adds methods beyond what View2 inherits from
 * BaseView.
 */
package com.eric.clown.jianghaiapp.business.qrcodeshow;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * 二维码显示契约类
 */

public interface QrCodeShowContract {


    interface View2 extends BaseView<QrCodeShowContract.Presenter> {


    }

    interface Presenter {

    }

}
