/*
 * Contract between the person-list view and its presenter; neither side declares any operations
 * yet.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjdtSanhuiyikeDetailPersonContract {
    interface View2 extends BaseView<Presenter> {
    }

    interface Presenter {
    }
}
