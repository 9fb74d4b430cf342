/*
 * Shows one image for a service guide entry. The entry arrives as the serializable "info" argument
 * and is cast to GetserviceguidecontentbytypeInfo in initVariables. Its images value is then
 * loaded into ivPhoto in showLoadingDialog through ImageLoader with default options. The listener
 * and data hooks do nothing.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;

public class FwznZhunshengzhengbanliFragment extends BaseFragment implements FwznZhunshengzhengbanliContract.View2 {

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * The presenter is built with this fragment as its view, so the presenter's null check passes.
     */
    private FwznZhunshengzhengbanliContract.Presenter presenter = new FwznZhunshengzhengbanliPresenter(this);
    private GetserviceguidecontentbytypeInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.fwznzhunshengzhengbanli_frg;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initVariables() {
        // The cast assumes the activity stored a GetserviceguidecontentbytypeInfo under "info".
        info = (GetserviceguidecontentbytypeInfo) getArguments().getSerializable("info");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void showLoadingDialog() {
        ImageLoader.loadImage(this, ivPhoto, info.getImages(), ImageOptions.defaultOptions());
    }
}
