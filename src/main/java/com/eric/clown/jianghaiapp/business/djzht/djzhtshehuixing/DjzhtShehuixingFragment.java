/*
 * Shows two images for this screen. loadData builds an OnegardonParam with "5", serializes it to
 * JSON and gives it to the presenter, which posts it and calls showInfo on success. showInfo loads
 * getImages1 and getImages2 of the reply into the two ImageViews, which
 * DjzhtShehuixingFragment_ViewBinding fills in.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshehuixing;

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

public class DjzhtShehuixingFragment extends BaseFragment implements DjzhtShehuixingContract.View2 {


    @BindView(R.id.iv_jieshao)
    ImageView ivJieshao;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Created in the constructor with this fragment as its view, so it already exists whenever
     * loadData runs.
     */
    private DjzhtShehuixingContract.Presenter presenter;
    public DjzhtShehuixingFragment(){
        presenter = new DjzhtShehuixingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtshehuixing_frg;
    }


    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // This "5" is the only request value that differs from the Shengtaimei screen.
        OnegardonParam param = new OnegardonParam("5");
        String json = JsonUtils.toJson(param);
        presenter.requestOnegardon(json);
    }

    @Override
    public void showInfo(OnegardonInfo info) {
        // A null info throws here; the presenter's handleResponse catches and logs that instead of
        // letting it escape.
        ImageLoader.loadImage(this, ivJieshao, info.getImages1(), ImageOptions.defaultOptions());

        ImageLoader.loadImage(this, ivDitu, info.getImages2(), ImageOptions.defaultOptions());
    }
}
