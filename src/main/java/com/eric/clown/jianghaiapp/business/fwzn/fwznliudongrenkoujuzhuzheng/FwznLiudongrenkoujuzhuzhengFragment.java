/*
 * Displays the image of one guide entry passed in as the "info" argument. Nothing is fetched, so
 * loadData and the presenter do no work.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;

public class FwznLiudongrenkoujuzhuzhengFragment
    extends BaseFragment
    implements FwznLiudongrenkoujuzhuzhengContract.View2
{
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  @BindView(R.id.iv_photo)
  ImageView ivPhoto;

  private FwznLiudongrenkoujuzhuzhengContract.Presenter presenter = new FwznLiudongrenkoujuzhuzhengPresenter(this);
  private GetserviceguidecontentbytypeInfo info;

  @Override protected void initVariables() {
    // The argument must be present, since showLoadingDialog reads its image without a null check.
    info=(GetserviceguidecontentbytypeInfo)getArguments().getSerializable("info");
  }

  @Override protected void showLoadingDialog() {

    // The image comes from the entry itself, so this screen needs no network call of its own.
    ImageLoader.loadImage(this,ivPhoto,info.getImages(), ImageOptions.defaultOptions());
  }

  @Override protected void loadData() {

  }

  @Override protected void initListeners() {

  }

  @Override public int getLayoutId() {
    return R.layout.fwznliudongrenkoujuzhuzheng_frg;
  }
}
