/*
 * Pairs the star-list presenter with its view: the fragment calls loadStars with a JSON parameter
 * string, and the presenter answers through showStars.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.StarItem;

import java.util.List;

public interface DjdtPinbiContract {
    interface Presenter {
        void loadStars(String params);
    }

    interface View2 extends BaseView<Presenter> {
        void showStars(List<StarItem> starItemList);
    }
}
