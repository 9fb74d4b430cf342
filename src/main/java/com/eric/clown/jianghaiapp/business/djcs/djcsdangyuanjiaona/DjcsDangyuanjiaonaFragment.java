/*
 * Shows the current user's payweb account details and leads on to the detail screen. loadData
 * sends the user's telephone in a PaywebParam. The presenter answers through showPaywebInfo, which
 * stores the PaywebInfo and fills the two labels. The commit button does nothing until that info
 * has arrived; after that it opens DjcsDangyuanjiaonaDetailActivity with it.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PaywebInfo;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaonadetail.DjcsDangyuanjiaonaDetailActivity;
import com.eric.clown.jianghaiapp.param.PaywebParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.util.HashMap;

public class DjcsDangyuanjiaonaFragment extends BaseFragment implements DjcsDangyuanjiaonaContract.View2 {
    @BindView(R.id.tv_zhibu)
    TextView tvZhibu;
    @BindView(R.id.tv_icard)
    TextView tvIcard;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set only by showPaywebInfo, and null until the first successful reply, which the commit
     * handler checks.
     */
    private PaywebInfo info;

    private DjcsDangyuanjiaonaContract.Presenter presenter = new DjcsDangyuanjiaonaPresenter(this);

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {
        // The checkbox shows tv_content when checked and removes it from the layout (GONE) when
        // unchecked.
        cbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the account info has loaded are ignored.
                if (info == null) return;
                HashMap<String, Object> map = new HashMap<>();
                // The detail activity receives the PaywebInfo under the key "info".
                map.put("info", info);
                IntentUtils.startActivity(getActivity(), DjcsDangyuanjiaonaDetailActivity.class, map);
            }
        });
    }

    @Override
    protected void loadData() {
        // The request body is a PaywebParam built from the telephone returned by getUserInfo,
        // serialized to JSON.
        presenter.requestPayweb(JsonUtils.toJson(new PaywebParam(getUserInfo().getTelephone())));
    }

    @Override
    public void showPaywebInfo(PaywebInfo info) {
        this.info = info;
        // Each label joins a fixed prefix, two spaces and the field value.
        tvIcard.setText("身份证号码  " + info.getIdCard());
        tvZhibu.setText("所属党支部  " + info.getGrideName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.djcsdangyuanjiaona_frg;
    }

}
