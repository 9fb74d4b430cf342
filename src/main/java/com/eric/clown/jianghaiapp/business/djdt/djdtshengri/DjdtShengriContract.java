/*
 * Contract for the birthday screen: the presenter loads the birthdays, and the view receives them.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtshengri;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PartymemberbirthdayItem;

import java.util.List;

public interface DjdtShengriContract {
    interface View2 extends BaseView<Presenter> {
        /**
         * Called with the data list from a successful response.
         */
        void showBirthdays(List<PartymemberbirthdayItem> items);
    }

    interface Presenter {
        /**
         * param is the JSON request body sent to the server as-is.
         */
        void loadBirthdays(String param);
    }
}
