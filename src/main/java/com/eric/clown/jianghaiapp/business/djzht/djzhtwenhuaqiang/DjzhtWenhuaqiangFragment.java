/*
 * Asks its presenter for one OnegardonInfo record, passing the JSON form of an OnegardonParam
 * built with "4". On success the presenter calls showInfo, which loads the record's two image
 * sources into the two ImageViews. The presenter is created with this fragment as its view. The
 * view fields are filled by DjzhtWenhuaqiangFragment_ViewBinding.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtwenhuaqiang;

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

public class DjzhtWenhuaqiangFragment extends BaseFragment implements DjzhtWenhuaqiangContract.View {
    private DjzhtWenhuaqiangContract.Presenter presenter = new DjzhtWenhuaqiangPresenterImpl(this);
    @BindView(R.id.iv_jieshao)
    ImageView ivJieshao;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.djzhtwenhuaqiang_frg;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // The parameter is serialised to a JSON string here; the presenter posts that string
        // unchanged as the request body.
        presenter.requestOnegardon(JsonUtils.toJson(new OnegardonParam("4")));
    }

    @Override
    public void showInfo(OnegardonInfo onegardonInfo) {
        // Reads from onegardonInfo without a null check; the presenter passes
        // apiResponse.getData() straight through. Any exception raised here is caught and logged
        // by the presenter's onResponse.
        ImageLoader.loadImage(this, ivJieshao, onegardonInfo.getImages1(), ImageOptions.defaultOptions());
        ImageLoader.loadImage(this, ivDitu, onegardonInfo.getImages2(), ImageOptions.defaultOptions());
    }

    @Override
    protected void showLoadingDialog() {

    }


}
