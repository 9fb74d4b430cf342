/*
 * Shows the djzhtsidianbanrenaixuetang_frg layout and does nothing else: no listeners, no data
 * loading and no loading dialog.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjzhtSidianbanrenaixuetangFragment extends BaseFragment implements DjzhtSidianbanrenaixuetangContract.View {
    /**
     * Built during field initialisation, so the presenter holds this fragment as its view before
     * any lifecycle callback runs.
     */
    private DjzhtSidianbanrenaixuetangContract.Presenter presenter = new DjzhtSidianbanrenaixuetangPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.djzhtsidianbanrenaixuetang_frg;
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
