/*
 * Shows the djzhthongseyinling_frg layout. The constructor builds the fragment's own presenter,
 * and the data, loading and listener hooks do nothing.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhthongseyinling;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjzhtHongseyinlingFragment extends BaseFragment implements DjzhtHongseyinlingContract.View {

    private DjzhtHongseyinlingContract.Presenter presenter;

    public DjzhtHongseyinlingFragment(){
        // Passing this as the view meets the presenter's non-null check, so construction cannot
        // fail there.
        presenter = new DjzhtHongseyinlingPresenter(this);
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
        return R.layout.djzhthongseyinling_frg;
    }

}
