/*
 * Screen that gives BaseFragment the djcsjinrongxiaohongche_frg layout and holds a presenter built
 * with itself as view. Its listener, data and loading hooks are empty.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjinrongxiaohongche;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsJinrongxiaohongcheFragment extends BaseFragment implements DjcsJinrongxiaohongcheContract.View2 {


    private DjcsJinrongxiaohongcheContract.Presenter presenter = new DjcsJinrongxiaohongchePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djcsjinrongxiaohongche_frg;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }
}
