/*
 * Fragment for the detail screen, placed by RmtDetailActivity, that inflates rmtdetail_frg and
 * owns an RmtDetailPresenter.
 */
package com.eric.clown.jianghaiapp.business.rmt.rmtdetail;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class RmtDetailFragment extends BaseFragment implements RmtDetailContract.View2 {

    /**
     * Built in the field initializer, so the presenter receives this fragment as its view before
     * any layout is inflated.
     */
    private RmtDetailContract.Presenter presenter = new RmtDetailPresenter(this);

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
        return R.layout.rmtdetail_frg;
    }
}
