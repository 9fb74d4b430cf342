/*
 * Fragment side of this screen: it returns djcsyuyue_frg as its layout and creates its presenter
 * with itself as the view; its listener, loading-dialog and data hooks have empty bodies.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyuyue;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsYuyueFragment extends BaseFragment implements DjcsYuyueContract.View2 {

    private DjcsYuyueContract.Presenter presenter = new DjcsYuyuePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djcsyuyue_frg;
    }

    @Override
    protected void initListeners() {
        
    }

    @Override
    protected void showLoadingDialog() {
        
    }

    @Override
    protected void loadData() {
    }
}
