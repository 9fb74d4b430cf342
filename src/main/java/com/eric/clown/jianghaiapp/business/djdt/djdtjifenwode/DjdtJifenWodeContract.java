/*
 * Declares an empty presenter and view pair that only ties the view to BaseView.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjdtJifenWodeContract {

    interface Presenter {
    }

    interface View2 extends BaseView<Presenter> {
    }
}
