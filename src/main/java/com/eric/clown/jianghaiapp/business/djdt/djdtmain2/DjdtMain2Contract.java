/*
 * Declares an empty presenter and view pair, giving DjdtMain2Fragment and DjdtMain2Presenter types
 * to link through.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain2;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface DjdtMain2Contract {

    public interface Presenter{

    }
    public interface View2 extends BaseView<Presenter> {

    }
}
