/*
 * Screen that gives BaseFragment the djcsjiemeiweijia_frg layout and holds a presenter built with
 * itself as view. Its listener, data and loading hooks are empty.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsjiemeiweijia;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsJiemeiweijiaFragment extends BaseFragment implements DjcsJiemeiweijiaContract.View2 {

    private DjcsJiemeiweijiaContract.Presenter presenter = new DjcsJiemeiweijiaPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djcsjiemeiweijia_frg;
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
