/*
 * A menu fragment with two text entries; tapping either one opens another activity through
 * IntentUtils. It loads no data, and its presenter has no operations. initListeners dereferences
 * the text views, so they must already be bound by DjzhtYanglaoFragment_ViewBinding.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtyanglao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djzht.djzhtguanaizhijia.DjzhtGuanaizhijiaActivity;
import com.eric.clown.jianghaiapp.business.djzht.djzhthongseyinling.DjzhtHongseyinlingActivity;
import com.eric.clown.jianghaiapp.utils.IntentUtils;

public class DjzhtYanglaoFragment extends BaseFragment implements DjzhtYanglaoContract.View {
    private DjzhtYanglaoContract.Presenter presenter = new DjzhtYanglaoPresenterImpl(this);
    @BindView(R.id.tv_guanaizhijia)
    TextView tvGuanaizhijia;
    @BindView(R.id.tv_hongseyinling)
    TextView tvHongseyinling;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.djzhtyanglao_frg;
    }

    @Override
    protected void initListeners() {
        // If this runs before binding, tvGuanaizhijia is null and the call throws
        // NullPointerException.
        tvGuanaizhijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is null once the fragment is detached, so this tap handler works
                // only while the fragment is attached.
                IntentUtils.startActivity(getActivity(), DjzhtGuanaizhijiaActivity.class);
            }
        });
        tvHongseyinling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same launch path as above, but it opens DjzhtHongseyinlingActivity.
                IntentUtils.startActivity(getActivity(), DjzhtHongseyinlingActivity.class);

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void showLoadingDialog() {

    }


}
