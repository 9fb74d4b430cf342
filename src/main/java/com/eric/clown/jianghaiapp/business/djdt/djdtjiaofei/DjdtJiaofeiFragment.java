/*
 * Fills the rating row of the layout with star images built in code; the listener and data hooks
 * do nothing. The layout's shadow container and main container are bound but not used here. The
 * presenter is created with this fragment as its view when the fragment is constructed.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.utils.DensityUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class DjdtJiaofeiFragment extends BaseFragment implements DjdtJiaofeiContract.View2 {

    private DjdtJiaofeiContract.Presenter presenter = new DjdtJiaofeiPresenter(this);

    @BindView(R.id.ll_rating)
    LinearLayout llRating;

    @BindView(R.id.sl_dongtai)
    ShadowLayout slDongtai;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    protected void showLoadingDialog() {
        // The row is not cleared first, so each run of this hook appends five more images.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only a right margin is set: 7 dp is converted to pixels for the screen density, so
            // the images are spaced apart, with a trailing gap after the last one.
            params.setMargins(0, 0, DensityUtils.dp2px(7.0F), 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.icon_yellowsmallstart);
            llRating.addView(imageView);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjiaofei_frg;
    }

}
