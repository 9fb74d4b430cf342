/*
 * Shows the djzhtguanaizhijia_frg layout. The constructor builds the fragment's own presenter, and
 * the data, loading and listener hooks do nothing.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtguanaizhijia;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjzhtGuanaizhijiaFragment extends BaseFragment implements DjzhtGuanaizhijiaContract.View {

    private DjzhtGuanaizhijiaContract.Presenter presenter;

    public DjzhtGuanaizhijiaFragment(){
        // Passing this as the view meets the presenter's non-null check, so construction cannot
        // fail there.
        presenter = new DjzhtGuanaizhijiaPresenter(this);
    }

      @Override
      protected void loadData() {

      }

      @Override
      protected void showLoadingDialog() {

      }

      @Override
      protected void initListeners() {

      }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtguanaizhijia_frg;
    }

}
