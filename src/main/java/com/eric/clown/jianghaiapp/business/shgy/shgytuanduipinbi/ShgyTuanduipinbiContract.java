/*
 * Pairs a view that accepts a list of ExcellentteamruleItem rows with a presenter that fetches
 * that list from a JSON request body.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgytuanduipinbi;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.ExcellentteamruleItem;

import java.util.List;

public interface ShgyTuanduipinbiContract {

  interface View2 extends BaseView<Presenter> {

    void showList(List<ExcellentteamruleItem> excellentteamruleList);

  }

  interface Presenter {

    void loadList(String jsonBody);

  }
}
