/*
 * Declares empty presenter and view roles for the tabbed points screen; the view is typed to this
 * presenter.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface ShgyJifenWodeContract {

    interface ShgyJifenWodePresenter{

    }

    interface ShgyJifenWodeView extends BaseView<ShgyJifenWodePresenter> {

    }
}
