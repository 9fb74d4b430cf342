/*
 * Shows two text entries, each of which opens another screen. initListeners uses IntentUtils to
 * wire tvSidianbanrenaixuetang to DjzhtSidianbanrenaixuetangActivity and
 * tvDangyuananquanshifangang to DjzhtDangyuananquanshifangangActivity. Both views are filled in by
 * the view binding, so listeners can only be attached once binding has run.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiaoyu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djzht.djzhtdangyuananquanshifangang.DjzhtDangyuananquanshifangangActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtsidianbanrenaixuetang.DjzhtSidianbanrenaixuetangActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;

public class DjzhtJiaoyuFragment extends BaseFragment implements DjzhtJiaoyuContract.View {

    private DjzhtJiaoyuContract.Presenter presenter;
    @BindView(R.id.tv_sidianbanrenaixuetang)
    TextView tvSidianbanrenaixuetang;
    @BindView(R.id.tv_dangyuananquanshifangang)
    TextView tvDangyuananquanshifangang;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    public DjzhtJiaoyuFragment() {
        // Passing this as the view meets the presenter's non-null check.
        presenter = new DjzhtJiaoyuPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {
        // getActivity() is read when the click happens, so the launch uses whichever activity
        // hosts the fragment at that moment.
        tvSidianbanrenaixuetang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjzhtSidianbanrenaixuetangActivity.class);
            }
        });
        tvDangyuananquanshifangang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjzhtDangyuananquanshifangangActivity.class);
            }
        });
    }

    /**
     * This layout must contain tv_sidianbanrenaixuetang, tv_dangyuananquanshifangang and ll_main,
     * because the binding requires all three.
     */
    @Override
    public int getLayoutId() {
        return R.layout.djzhtjiaoyu_frg;
    }

}
