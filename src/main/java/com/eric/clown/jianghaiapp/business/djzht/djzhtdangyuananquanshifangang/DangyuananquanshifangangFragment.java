/*
 * Shows the djzhtdangyuananquanshifangang_frg layout and creates a presenter bound to itself.
 * loadData, initListeners and showLoadingDialog are all empty, so the screen requests nothing and
 * reacts to nothing.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangyuananquanshifangang;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DangyuananquanshifangangFragment extends BaseFragment implements DangyuananquanshifangangContract.View {

    private DangyuananquanshifangangContract.Presenter presenter = new DangyuananquanshifangangPresenter(this);

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtdangyuananquanshifangang_frg;
    }
}
