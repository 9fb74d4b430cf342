/*
 * Links the guide-list view to its presenter. The presenter takes a JSON parameter string, and the
 * view gets the parsed guide list back through showGuides.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;

import java.util.List;

public interface FwznQitaContract {

  interface View2 extends BaseView<Presenter> {
    void showGuides(List<GetserviceguidecontentbytypeInfo> resultList);
  }

  interface Presenter {
    void requestGuides(String paramStr);
  }
}
