/*
 * Fragment side of this screen: it supplies djcsyundangongzuoshi_frg as its layout and builds its
 * presenter during construction, passing itself as the view; its listener, loading-dialog and data
 * hooks have empty bodies.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyundangongzuoshi;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsYundangongzuoshiFragment extends BaseFragment implements DjcsYundangongzuoshiContract.View2 {

    private DjcsYundangongzuoshiContract.Presenter presenter = new DjcsYundangongzuoshiPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djcsyundangongzuoshi_frg;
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
