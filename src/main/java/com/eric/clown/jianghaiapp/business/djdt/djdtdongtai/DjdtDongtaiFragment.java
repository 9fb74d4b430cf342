/*
 * Shows three shadowed cards bound by ButterKnife and loads no data. initListeners wires every
 * card through one shared helper, so a tap starts DjdtDongtaiDetailActivity with a "type" extra of
 * "1", "2" or "3".
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtdongtai;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtaidetail.DjdtDongtaiDetailActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;

import java.util.HashMap;

/**
 * 党建动态（推荐）：每个卡片打开一种类型的动态列表（partydynamic/griddynamic 的 type）。
 */
public class DjdtDongtaiFragment extends BaseFragment implements DjdtDongtaiContract.View2 {

    @BindView(R.id.sl_type1)
    ShadowLayout slType1;
    @BindView(R.id.sl_type2)
    ShadowLayout slType2;
    @BindView(R.id.sl_type3)
    ShadowLayout slType3;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.djdtdongtai_frg;
    }

    @Override
    protected void initListeners() {
        openOnClick(slType1, "1");
        openOnClick(slType2, "2");
        openOnClick(slType3, "3");
    }

    /**
     * The type parameter is final so each anonymous listener keeps its own value. For example,
     * slType2 always sends "2", and the value goes into the map as a String, not an int.
     */
    private void openOnClick(View view, final String type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on every click, so extras from earlier taps never carry
                // over into the next intent.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("type", type);
                IntentUtils.startActivity(getActivity(), DjdtDongtaiDetailActivity.class, map);
            }
        });
    }
}
