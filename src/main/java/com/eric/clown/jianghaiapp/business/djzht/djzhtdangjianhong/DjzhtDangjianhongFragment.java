/*
 * Screen that asks DangjianhongPresenter for one OnegardonInfo and loads its two image URLs into
 * the iv_jieshao and iv_ditu views.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtdangjianhong;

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

public class DjzhtDangjianhongFragment extends BaseFragment implements DangjianhongContract.View {

    @BindView(R.id.iv_jieshao)
    ImageView ivJieshao;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built during field initialization, so the presenter holds this fragment from the moment the
     * fragment is constructed.
     */
    private DangjianhongContract.Presenter presenter = new DangjianhongPresenter(this);

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Serializes an OnegardonParam made from the fixed string "2" and hands the JSON text to the
     * presenter, which posts it as is.
     */
    @Override
    protected void loadData() {
        OnegardonParam param = new OnegardonParam("2");
        String paramStr = JsonUtils.toJson(param);
        presenter.requestData(paramStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtdangjianhong_frg;
    }

    /**
     * Reached from the presenter's success path. It needs the bound image fields and loads images1
     * into ivJieshao and images2 into ivDitu with the default options.
     */
    @Override
    public void showInfo(OnegardonInfo bean) {
        ImageLoader.loadImage(this, ivJieshao, bean.getImages1(), ImageOptions.defaultOptions());
        ImageLoader.loadImage(this, ivDitu, bean.getImages2(), ImageOptions.defaultOptions());
    }
}
