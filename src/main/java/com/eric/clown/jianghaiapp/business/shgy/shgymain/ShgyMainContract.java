/*
 * Pairs an empty view interface with an empty presenter interface; neither declares methods.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface ShgyMainContract
{
  interface View2 extends BaseView<ShgyMainContract.Presenter>
  {

  }

  interface Presenter
  {
  }
}
