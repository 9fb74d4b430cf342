/*
 * Defines the two sides of the points page: the presenter takes JSON request strings built by the
 * view, and the view receives results through its show methods. loadRanklist and showRanklist both
 * carry a board type, which lets one view fill three rank boards through a single method.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifen;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;

import java.util.List;

public interface DjdtJifenContract {
    interface View2 extends BaseView<Presenter> {
        void showToast(String msg);

        void showGifts(List<GetsocialchangeItem> items);

        void showPointsRank(List<PointslistItem> items);

        void showPoints(Integer points);

        void showSignInSuccess(Object o);

        void showSignInDays(List<Integer> days);

        void showRanklist(List<RanklistInfo> items, String type);
    }

    interface Presenter {
        void loadSocialChange(String content);

        void loadSocialGood(String content);

        void exchangeGift(String content);

        void loadMyPoints(String content);

        void signIn(String content);

        void loadSigninMsg(String content);

        void loadRanklist(String content, String type);

    }
}
