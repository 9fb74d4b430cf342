/*
 * Shows five shadowed tiles, each opening a separate volunteer activity when tapped. The companion
 * binding class fills the tile and layout fields from views of the root it is given, and
 * initListeners attaches one click handler per tile. The presenter holds this fragment, but
 * loadData and showLoadingDialog do nothing.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui.ShgyFuwuduiActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixing.ShgyFuwuzhixingActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifen.ShgyJifenActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgypingbi.ShgyPingbiActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong.ShgyShijianhuodongActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * 描述：义工
 */

public class ShgyMainFragment extends BaseFragment implements ShgyMainContract.View2 {
    /**
     * Set and cleared by ShgyMainFragment_ViewBinding, which is why the field is package-private
     * rather than private.
     */
    @BindView(R.id.sl_fuwudui)
    ShadowLayout slFuwudui;
    @BindView(R.id.sl_shijianhuodong)
    ShadowLayout slShijianhuodong;
    @BindView(R.id.sl_zhiyuanzhejifen)
    ShadowLayout slZhiyuanzhejifen;
    @BindView(R.id.sl_tuanduipingbi)
    ShadowLayout slTuanduipingbi;
    @BindView(R.id.sl_fuwuzhixing)
    ShadowLayout slFuwuzhixing;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Built in the field initializer with this, which is never null, so the presenter's null check
     * always passes.
     */
    private ShgyMainContract.Presenter presenter = new ShgyMainPresenter(this);

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shgymain_frg;
    }

    @Override
    protected void initListeners() {
        // getActivity() is read when the tile is tapped, not when the listener is attached.
        slFuwudui.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), ShgyFuwuduiActivity.class);
        });
        slShijianhuodong.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), ShgyShijianhuodongActivity.class);
        });
        slZhiyuanzhejifen.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), ShgyJifenActivity.class);
        });
        slTuanduipingbi.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), ShgyPingbiActivity.class);
        });
        slFuwuzhixing.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), ShgyFuwuzhixingActivity.class);
        });
    }

    @Override
    protected void loadData() {

    }
}
