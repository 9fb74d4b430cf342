/*
 * Declares an empty view interface tied to an empty presenter interface.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain2;

import com.eric.clown.jianghaiapp.base.BaseView;

public interface ShgyMain2Contract
{
  interface View2 extends BaseView<ShgyMain2Contract.Presenter>
  {

  }

  interface Presenter
  {
  }
}
