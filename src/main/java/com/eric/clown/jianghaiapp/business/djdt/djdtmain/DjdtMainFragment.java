/*
 * Shows six shadowed tiles, each of which opens its own activity when tapped, plus a line of
 * notice titles. loadData sends an empty NoneParam as JSON through the presenter. The presenter
 * calls showNotices back with the parsed list, and showNotices joins the titles into tvTitle. The
 * presenter gets this fragment as its view during construction, so a response can only reach this
 * instance.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PartynoticeItem;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona.DjcsDangyuanjiaonaActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtai.DjdtDongtaiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifen.DjdtJifenActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtpinbi.DjdtPinbiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike.DjdtSanhuiyikeActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtshengri.DjdtShengriActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;

import java.util.List;

public class DjdtMainFragment extends BaseFragment implements DjdtMainContract.View2{

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.sl_dongtai)
    ShadowLayout slDongtai;
    @BindView(R.id.sl_sanhuiyike)
    ShadowLayout slSanhuiyike;
    @BindView(R.id.sl_shengri)
    ShadowLayout slShengri;
    @BindView(R.id.sl_jiaofei)
    ShadowLayout slJiaofei;
    @BindView(R.id.sl_jifen)
    ShadowLayout slJifen;
    @BindView(R.id.sl_pinbi)
    ShadowLayout slPinbi;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * This is created during field initialisation, so the presenter holds this fragment from
     * construction on. DjdtMainPresenter rejects a null view with an exception.
     */
    private DjdtMainContract.Presenter presenter = new DjdtMainPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.djdtmain_frg;
    }

    @Override
    protected void initListeners() {
        // Each tile only starts an activity with no extras. The jiaofei tile opens
        // DjcsDangyuanjiaonaActivity from the djcs package, not a djdt screen.
        slDongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjdtDongtaiActivity.class);
            }
        });

        slSanhuiyike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjdtSanhuiyikeActivity.class);
            }
        });

        slShengri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjdtShengriActivity.class);
            }
        });

        slJiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjcsDangyuanjiaonaActivity.class);
            }
        });

        slJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjdtJifenActivity.class);
            }
        });

        slPinbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), DjdtPinbiActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The request body is a NoneParam serialised by JsonUtils; the fragment adds no values of
        // its own.
        presenter.requestNotices(JsonUtils.toJson(new NoneParam()));
    }

    /**
     * This is left empty because the presenter drives showLoading and hideLoading itself around
     * the request.
     */
    @Override
    protected void showLoadingDialog() {

    }

    /**
     * The list passed in is changed in place, so the caller's list ends up doubled as well.
     */
    @Override
    public void showNotices(List<PartynoticeItem> data) {
        // The notice list is doubled so the scrolling title text repeats
        data.addAll(data);
        // Titles are joined with six spaces between neighbours and none at the ends. For titles A
        // and B, the doubled list gives "A      B      A      B". An empty list leaves tvTitle
        // blank.
        String noticesStr = "";
        for (int i = 0; i < data.size(); i++) {
            if(i==0)
                noticesStr += data.get(i).getTitle();
            else
                noticesStr +="      "+ data.get(i).getTitle();
        }
        // The joined string replaces the earlier text, so each response overwrites the previous
        // one.
        tvTitle.setText(noticesStr);
    }
}
