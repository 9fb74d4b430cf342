/*
 * Declares the pair of interfaces for the team screen: the presenter fetches the team list from a
 * JSON parameter string, and the view displays it.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgypingbi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ExcellentteamItem;

import java.util.List;

public interface PingbiContract {
    interface Presenter {
        void loadTeams(String params);
    }

    interface View2 extends BaseView<Presenter> {
        void showTeams(List<ExcellentteamItem> teamItems);
    }
}
