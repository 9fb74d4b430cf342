/*
 * Pairs a view that receives a list of notices with a presenter that requests them using a JSON
 * parameter string.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtgonggao;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.OneGardonNoticeInfo;

import java.util.List;

public interface GonggaoContract {
    interface View extends BaseView<Presenter> {
        void showNotices(List<OneGardonNoticeInfo> bean);
    }

    interface Presenter {
        void requestData(String param);
    }
}
