/*
 * Screen that gives BaseFragment the djcslaobingjijiehao_frg layout and holds a presenter built
 * with itself as view. Its listener, data and loading hooks are empty.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcslaobingjijiehao;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsLaobingjijiehaoFragment extends BaseFragment implements DjcsLaobingjijiehaoContract.View2 {


    private DjcsLaobingjijiehaoContract.Presenter presenter = new DjcsLaobingjijiehaoPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djcslaobingjijiehao_frg;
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
