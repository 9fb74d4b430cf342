/*
 * Main-screen fragment. It supplies the main_frg layout and creates its presenter bound to itself,
 * and its load, view-data and listener hooks do nothing.
 */
package com.eric.clown.jianghaiapp.business.main;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class MainFragment extends BaseFragment implements MainContract.View2 {
    private MainContract.Presenter presenter = new MainPresenter(this);
    @Override
    protected void loadData() { }
    @Override
    protected void initViewData() { }
    @Override
    protected void initListeners() { }
    @Override
    public int getLayoutId() {
        return R.layout.main_frg;
    }
}
