/*
 * Gives BaseFragment the layout djcsyixinweiminyiliaofuwu_frg and builds the presenter when the
 * fragment is constructed. The loadData, showLoadingDialog and initListeners overrides contain no
 * statements, so this screen sends no requests and sets no listeners.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsyixinweiminyiliaofuwu;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsYixinweiminyiliaofuwuFragment extends BaseFragment implements DjcsYixinweiminyiliaofuwuContract.View2 {

    private DjcsYixinweiminyiliaofuwuContract.Presenter presenter;


    public DjcsYixinweiminyiliaofuwuFragment() {
        // Passing this makes the fragment the presenter's view; the presenter constructor rejects
        // null.
        presenter = new DjcsYixinweiminyiliaofuwuPresenter(this);
    }

    /**
     * Get the fragment layout ID
     *
     * @return fragment layout ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.djcsyixinweiminyiliaofuwu_frg;
    }

    /**
     * Start load data
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    /**
     * Init listeners
     */
    @Override
    protected void initListeners() {

    }
}
