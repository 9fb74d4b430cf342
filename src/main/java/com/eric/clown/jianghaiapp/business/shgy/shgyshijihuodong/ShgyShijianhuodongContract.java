/*
 * Pairs a view that accepts a list of PracticalactivityItem rows with a presenter that fetches
 * that list from a JSON request body.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;

import java.util.List;

public interface ShgyShijianhuodongContract {

  interface View2 extends BaseView<Presenter> {

    void showList(List<PracticalactivityItem> practicalactivityList);

  }

  interface Presenter {

    void loadList(String jsonBody);

  }
}
