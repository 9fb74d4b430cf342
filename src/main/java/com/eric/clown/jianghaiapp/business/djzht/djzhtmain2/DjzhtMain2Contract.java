package com.eric.clown.jianghaiapp.business.djzht.djzhtmain2;

import com.eric.clown.jianghaiapp.base.BaseView;

/**
 * The menu calls no server, so no class implements Presenter.
 */
public interface DjzhtMain2Contract {

    /**
     * Both interfaces are empty; the view only inherits BaseView.
     */
    interface View extends BaseView<Presenter> {
    }

    interface Presenter {
    }
}
