/*
 * Pairs the notice presenter with its view: the view hands requestNotices a JSON request string,
 * and the presenter returns the parsed list through showNotices.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PartynoticeItem;

import java.util.List;

public interface DjdtMainContract {


    public interface Presenter{
        void requestNotices(String requestStr);
    }

    public interface View2 extends BaseView<Presenter> {
        void showNotices(List<PartynoticeItem> data);
    }
}
