/*
 * Pairs a presenter with three request methods, each taking a JSON string, with a view whose three
 * show methods each receive the PointruleItem list from one of those requests.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PointruleItem;

import java.util.List;

public interface DjdtJifenRuleContract {

    interface Presenter {
        void requestPointRule(String args);
        void requestMyPoints(String args);
        void requestSocialGoodPoints(String args);
    }

    interface View2 extends BaseView<Presenter> {
        void showRules(List<PointruleItem> ruleList);
        void showMyPoints(List<PointruleItem> ruleList);
        void showSocialGoodPoints(List<PointruleItem> ruleList);
    }
}
