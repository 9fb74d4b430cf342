/*
 * Shows up to four entries for the content type requested with "2". Each entry is a text icon that
 * opens its own detail screen and carries the matching server record. loadData asks the presenter
 * for the list. showList matches each record by its exact content string, makes the matching icon
 * visible and keeps the record in a field. Tapping an icon puts that field into the launch map
 * under "info", so the tap passes whatever the latest list delivered for that slot.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznminshengshishi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.business.fwzn.fwznliudongrenkoujuzhuzheng.FwznLiudongrenkoujuzhuzhengActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznqiyetuixiurenyuandushengzinv.FwznQiyetuixiurenyuandushengzinvActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznzhunshengzhengbanli.FwznZhunshengzhengbanliActivity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznzunlaojin.FwznZunlaojinActivity;
import com.eric.clown.jianghaiapp.param.GetserviceguidecontentbytypeParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

public class FwznMinshengshishiFragment extends BaseFragment implements FwznMinshengshishiContract.FwznMinshengshishiView {

    /**
     * Built with this fragment as its view, so the presenter's results come back to showList here.
     */
    private FwznMinshengshishiContract.NoticeFetcher fetcher = new FwznMinshengshishiPresenter(this);
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_icon1)
    TextView ivIcon1;
    @BindView(R.id.iv_icon2)
    TextView ivIcon2;
    @BindView(R.id.iv_icon3)
    TextView ivIcon3;
    @BindView(R.id.iv_icon4)
    TextView ivIcon4;

    /**
     * One record per icon, filled by showList. Each stays null until a record with matching
     * content arrives, and a later match replaces an earlier one.
     */
    private GetserviceguidecontentbytypeInfo migrantInfo;
    private GetserviceguidecontentbytypeInfo retireeInfo;
    private GetserviceguidecontentbytypeInfo birthPermitInfo;
    private GetserviceguidecontentbytypeInfo elderlyInfo;

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void initListeners() {
        ivIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A raw HashMap, so the record object itself, not a string, can be stored under
                // "info" for IntentUtils.
                HashMap map = new HashMap();
                map.put("info", migrantInfo );
                IntentUtils.startActivity(getActivity(), FwznLiudongrenkoujuzhuzhengActivity.class, map);
            }
        });
        ivIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap();
                map.put("info", retireeInfo );
                IntentUtils.startActivity(getActivity(), FwznQiyetuixiurenyuandushengzinvActivity.class, map);
            }
        });
        ivIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap();
                map.put("info", birthPermitInfo );
                IntentUtils.startActivity(getActivity(), FwznZhunshengzhengbanliActivity.class, map);
            }
        });
        ivIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap();
                map.put("info", elderlyInfo );
                IntentUtils.startActivity(getActivity(), FwznZunlaojinActivity.class, map);
            }
        });
    }

    @Override
    protected void loadData() {
        // The param is built with the type "2" and serialized to JSON as the POST body.
        fetcher.fetch(JsonUtils.toJson(new GetserviceguidecontentbytypeParam("2")) );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fwznminshengshishi_frg;
    }

    @Override
    public void showList(List<GetserviceguidecontentbytypeInfo> list) {
        // Matching uses exact string equality. A record that matches none of the four texts is
        // skipped, and an icon with no match keeps whatever visibility the layout gave it.
        for (GetserviceguidecontentbytypeInfo info: list){
            // getContent is called on the record, so a record with null content throws here.
            // handleResponse catches that, and the records after it in the list are not processed.
            if(info.getContent().equals("流动人口及办理居住证")){
                ivIcon1.setVisibility(View.VISIBLE);
                migrantInfo = info;
            } else if(info.getContent().equals("企业退休人员及独生子女")){
                ivIcon2.setVisibility(View.VISIBLE);
                retireeInfo = info;
            } else if(info.getContent().equals("准生证办理")){
                ivIcon3.setVisibility(View.VISIBLE);
                birthPermitInfo = info;
            } else if(info.getContent().equals("尊老金")){
                ivIcon4.setVisibility(View.VISIBLE);
                elderlyInfo = info;
            }
        }
    }
}
