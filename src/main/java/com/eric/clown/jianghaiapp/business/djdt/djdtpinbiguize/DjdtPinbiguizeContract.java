/*
 * Pairs the rule-list presenter with its view: the fragment calls loadRules with a JSON parameter
 * string, and the presenter answers through showRules.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtpinbiguize;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.StartruleInfo;

import java.util.List;

public interface DjdtPinbiguizeContract {

    interface Presenter {
        void loadRules(String params);
    }

    interface View2 extends BaseView<Presenter> {
        void showRules(List<StartruleInfo> rulesItemList);
    }
}
