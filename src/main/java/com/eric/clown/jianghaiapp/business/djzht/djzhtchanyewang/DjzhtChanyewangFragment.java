/*
 * Shows two images from one OnegardonInfo record. loadData asks the presenter for the record with
 * the parameter "3", and when the presenter calls showInfo, images1 and images2 are loaded into
 * the two bound ImageViews. Both the loading indicator and the toasts are driven from the
 * presenter's callbacks.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtchanyewang;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.OnegardonInfo;
import com.eric.clown.jianghaiapp.param.OnegardonParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

public class DjzhtChanyewangFragment extends BaseFragment implements ChanyewangContract.ChanyewangView {
    @BindView(R.id.iv_jieshao)
    ImageView ivJieshao;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built with this fragment as its view, so the presenter's results come back to this same
     * instance.
     */
    private ChanyewangContract.ChanyewangPresenter presenter = new ChanyewangPresenterImpl(this);

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // The "3" goes unchanged into OnegardonParam and is sent as the JSON request body.
        presenter.requestData(JsonUtils.toJson(new OnegardonParam("3")));
    }


    @Override
    public void showInfo(OnegardonInfo info) {
        // Called only for a response with code "000000"; images1 goes into the introduction view
        // and images2 into the map view, both with the default image options.
        ImageLoader.loadImage(this, ivJieshao, info.getImages1(), ImageOptions.defaultOptions());
        ImageLoader.loadImage(this, ivDitu, info.getImages2(), ImageOptions.defaultOptions());
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtchanyewang_frg;
    }
}
