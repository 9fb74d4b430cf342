/*
 * Displays the hongse layout with a presenter wired to this fragment. Its listener, loading and
 * dialog hooks are empty, so the screen sends no requests.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcshongseyinlinyanglaofuwu;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class HongseFragment extends BaseFragment implements HongseContract.HongseView {
    private HongseContract.HongsePresenter presenter = new HongsePresenterImpl(this);

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.djcshongseyinlinyanglaofuwu_frg;
    }
}
