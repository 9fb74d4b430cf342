/*
 * Shows the images of one guide passed in by the hosting activity. initVariables reads the "info"
 * argument into info, and showLoadingDialog loads info.getImages() into ivPhoto. loadData and
 * initListeners are empty, so this screen makes no request.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqiyetuixiurenyuandushengzinv;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;

public class FwznQiyetuixiurenyuandushengzinvFragment extends BaseFragment implements FwznQiyetuixiurenyuandushengzinvContract.View2 {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private FwznQiyetuixiurenyuandushengzinvContract.Presenter presenter;
    private GetserviceguidecontentbytypeInfo info;

    public FwznQiyetuixiurenyuandushengzinvFragment() {
        presenter = new FwznQiyetuixiurenyuandushengzinvPresenter(this);
    }

    @Override
    protected void initVariables() {
        // The cast needs the "info" argument to be a GetserviceguidecontentbytypeInfo, and the
        // arguments must be set before this runs.
        info = (GetserviceguidecontentbytypeInfo) getArguments().getSerializable("info");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fwznqiyetuixiurenyuandushengzinv_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Depends on initVariables having filled info and on ivPhoto being bound already.
        ImageLoader.loadImage(FwznQiyetuixiurenyuandushengzinvFragment.this, ivPhoto, info.getImages(), ImageOptions.defaultOptions());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

}
