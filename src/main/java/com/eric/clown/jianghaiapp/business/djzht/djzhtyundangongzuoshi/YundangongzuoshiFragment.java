/*
 * Shows the djzhtyundangongzuoshi_frg layout without loading anything. Its loading, listener and
 * data hooks are empty, so the presenter built in the field initializer is never called.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyundangongzuoshi;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

/**
 * djzhtyundangongzuoshi Fragment
 */
public class YundangongzuoshiFragment extends BaseFragment implements YundangongzuoshiContract.View2{

    private YundangongzuoshiContract.Presenter presenter = new YundangongzuoshiPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djzhtyundangongzuoshi_frg;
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
