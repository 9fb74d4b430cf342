/*
 * Declares the view and presenter sides of the social points screen. Each presenter method takes
 * its request parameters as one JSON string, and the view methods receive the results: gifts,
 * ranking rows, a point total, a sign-in acknowledgement or the signed weekdays.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifen;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetsocialchangeItem;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifen.DjdtJifenContract;

import java.util.List;

public interface ShgyJifenContract {

  interface ShgyJifenView extends BaseView<DjdtJifenContract.Presenter> {

    void showMessage(String msg);

    void showGifts(List<GetsocialchangeItem> gifts);

    void showRanking(List<PointslistItem> ranking);

    void showPoints(Integer points);

    void showSignInSuccess(Object s);

    /**
     * The fragment reads each entry as a weekday, numbered 1 for Monday through 7 for Sunday.
     */
    void showSigninDays(List<Integer> days);
  }

  interface ShgyJifenPresenter {

    void loadSocialChanges(String params);

    void loadSocialGoods(String params);

    void loadMyPoints(String params);

    void signIn(String params);

    void loadSigninMessages(String params);

    void exchangeGift(String params);
  }
}
