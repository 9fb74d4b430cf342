/*
 * Shows the djzhtyixinweimin_frg layout and nothing else. Its loading, listener and data hooks are
 * empty, so the presenter created with it is never called.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyixinweimin;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class XinweiminFragment extends BaseFragment implements XinweiminContract.View2{

    private XinweiminContract.Presenter presenter = new XinweiminPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djzhtyixinweimin_frg;
    }

    @Override
    protected void showLoadingDialog() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
    }
}
