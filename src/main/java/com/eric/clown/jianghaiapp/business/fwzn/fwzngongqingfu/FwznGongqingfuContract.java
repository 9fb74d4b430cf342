/*
 * Declares the list screen's view, which receives parsed guide entries, and its presenter, which
 * takes a JSON request body and fetches those entries.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import com.eric.clown.jianghaiapp.base.BaseView;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqita.FwznQitaContract;

import java.util.List;

public interface FwznGongqingfuContract {

  interface View2 extends BaseView<FwznQitaContract.Presenter>
  {
    void showGuides(List<GetserviceguidecontentbytypeInfo>result);
  }

  interface Presenter {
    void loadGuides(String json);
  }
}
