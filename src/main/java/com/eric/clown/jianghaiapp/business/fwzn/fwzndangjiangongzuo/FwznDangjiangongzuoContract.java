/*
 * Pairs the party-work form view, which is told of success with the server's data, with a
 * presenter that takes the whole form as one JSON string.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzndangjiangongzuo;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * description:fwzndangjiangongzuo_frg contract
 */
public interface FwznDangjiangongzuoContract {
    interface View extends BaseView<Presenter> {
        void onSubmitSuccess(String data);
    }

    interface Presenter {
        void submitPartyWork(String json);
    }
}
