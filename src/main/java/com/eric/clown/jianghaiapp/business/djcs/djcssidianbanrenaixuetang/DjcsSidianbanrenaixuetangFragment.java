/*
 * Gives BaseFragment the layout djcssidianbanrenaixuetang_frg and builds the presenter when the
 * fragment is constructed. The loadData, showLoadingDialog and initListeners overrides contain no
 * statements, so this screen sends no requests and sets no listeners.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcssidianbanrenaixuetang;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

public class DjcsSidianbanrenaixuetangFragment extends BaseFragment implements DjcsSidianbanrenaixuetangContract.View2 {

    private DjcsSidianbanrenaixuetangContract.Presenter presenter;


    public DjcsSidianbanrenaixuetangFragment() {
        // Passing this makes the fragment the presenter's view; the presenter constructor rejects
        // null.
        presenter = new DjcsSidianbanrenaixuetangPresenter(this);
    }

    /**
     * Get the fragment layout ID
     *
     * @return fragment layout ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.djcssidianbanrenaixuetang_frg;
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
