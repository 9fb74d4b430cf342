/*
 * Pairs this page's view and presenter types; neither interface adds any methods.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface FwznZhunshengzhengbanliContract {
    interface View2 extends BaseView<FwznZhunshengzhengbanliContract.Presenter> {

    }

    interface Presenter {

    }
}
