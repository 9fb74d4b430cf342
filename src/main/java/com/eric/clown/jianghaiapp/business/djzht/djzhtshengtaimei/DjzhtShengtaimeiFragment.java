/*
 * Shows two images for this screen. loadData builds an OnegardonParam with "6", serializes it to
 * JSON and gives it to the presenter, which posts it and calls showInfo on success. showInfo loads
 * getImages1 and getImages2 of the reply into the two ImageViews, which
 * DjzhtShengtaimeiFragment_ViewBinding fills in.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtshengtaimei;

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

public class DjzhtShengtaimeiFragment extends BaseFragment implements DjzhtShengtaimeiContract.View2 {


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
    private DjzhtShengtaimeiContract.Presenter presenter;
    public DjzhtShengtaimeiFragment(){
        presenter = new DjzhtShengtaimeiPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtshengtaimei_frg;
    }


    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // This "6" is the only request value that differs from the Shehuixing screen.
        OnegardonParam param = new OnegardonParam("6");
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
