/*
 * Shows a QR code for the signed-in user and closes the screen on a tap. The BaseFragment hooks
 * split the work: getLayoutId picks the layout, showLoadingDialog draws the code into ivQrcode,
 * and initListeners wires the close tap.
 */
package com.eric.clown.jianghaiapp.business.qrcodeshow;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.components.sweep.QrCodeEncoder;
import com.eric.clown.jianghaiapp.utils.AesCipherUtils;
import com.google.zxing.BarcodeFormat;

/**
 * 显示二维码fragment
 */
public class QrCodeShowFragment extends BaseFragment implements QrCodeShowContract.View2 {


    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Built with this fragment as its view, so it exists as soon as the fragment does.
     */
    private QrCodeShowContract.Presenter presenter = new QrCodeShowPresenter(this);
    String qrCodeSeed = "jianghaiejia";


    @Override
    public int getLayoutId() {
        return R.layout.qrcodeshow_frg;
    }


    @Override
    protected void showLoadingDialog() {
        AesCipherUtils.aesCrypt(String.valueOf(getUserInfo().getId()), qrCodeSeed, 1);
        // The image encodes getIdecb() of the current user info as a QR_CODE bitmap.
        Bitmap bitmap = QrCodeEncoder.createBitmap(getUserInfo().getIdecb(), BarcodeFormat.QR_CODE);
        ivQrcode.setImageBitmap(bitmap);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {
        // The ll_main container acts as a close area: a tap finishes the host activity, not just
        // this fragment.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

}
