/*
 * Main screen of this section. It shows a flipping strip of notice titles and three lists of
 * subjects. It asks the presenter for notices and for subjects of types "1", "2" and "3", then
 * fills the flipper or the matching list when each reply arrives. The three adapters are created
 * only in initViewData, so that must run before showSubjects gets data. Tapping a subject opens an
 * activity. The activity depends on which list holds the row and, in the first list, on the
 * subject's id.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsmain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetnoticeItem;
import com.eric.clown.jianghaiapp.bean.GetsubjectItem;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangjianchaoshiguize.DjcsDangjianchaoshiguizeActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsdangyuanjiaona.DjcsDangyuanjiaonaActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang.DjcsDaodejiangtangActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcssanhuiyike.DjcsSanhuiyikeActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyoushihaoshangliang.DjcsYoushihaoshangliangActivity;
import com.eric.clown.jianghaiapp.business.djcs.djcsyuyue.DjcsYuyueActivity;
import com.eric.clown.jianghaiapp.param.GetsubjectParam;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class DjcsMainFragment extends BaseFragment implements DjcsMainContract.View2 {

    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.vf_content)
    ViewFlipper vfContent;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem1;
    @BindView(R.id.rv_item2)
    RecyclerView rvItem2;
    @BindView(R.id.rv_item3)
    RecyclerView rvItem3;


    /**
     * Built with this fragment as its view, so the presenter's replies come back into showNotices,
     * showSubjects and the BaseView methods of this instance.
     */
    private DjcsMainContract.Presenter presenter = new DjcsMainPresenter(this);
    /**
     * One adapter per RecyclerView. All three use the djcsmain_adp row layout and differ only in
     * what a tap does.
     */
    private LayoutItemAdapter<GetsubjectItem> item1Adapter, item2Adapter, item3Adapter;


    @Override
    public int getLayoutId() {
        return R.layout.djcsmain_frg;
    }

    @Override
    protected void initListeners() {
        // tvGuize opens DjcsDangjianchaoshiguizeActivity and llYuyue opens DjcsYuyueActivity, both
        // without extras.
        tvGuize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsDangjianchaoshiguizeActivity.class);
            }
        });
        llYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsYuyueActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Four separate requests: one for notices with a NoneParam body, and one per subject type.
        // For each subject request, the same string goes into the GetsubjectParam body and to the
        // presenter as the routing tag. For example, "2" makes the reply land in item2Adapter.
        presenter.loadNotices(JsonUtils.toJson(new NoneParam()));
        presenter.loadSubjects(JsonUtils.toJson(new GetsubjectParam("1")), "1");
        presenter.loadSubjects(JsonUtils.toJson(new GetsubjectParam("2")), "2");
        presenter.loadSubjects(JsonUtils.toJson(new GetsubjectParam("3")), "3");
    }

    @Override
    protected void showLoadingDialog() {
        // Each list gets a vertical LinearLayoutManager and a divider made from gray_00000000 and
        // height_explore_divider_5. addItemDecoration adds to any decorations already present
        // rather than replacing them.
        rvItem1.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem1.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5)
                .build());
        rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem2.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5)
                .build());
        rvItem3.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem3.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5)
                .build());

    }

    @Override
    protected void initViewData() {
        // First list: each row shows the subject title, and its click handler routes by subject
        // id.
        item1Adapter = new LayoutItemAdapter<GetsubjectItem>(getContext(), R.layout.djcsmain_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetsubjectItem item) {
                holder.setText(R.id.tv_content, item.getTitle());
                // The listener is set on every bind and replaces the one left by the row's
                // previous item, so a recycled row always acts on the item it now shows.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing: id 1 opens DjcsSanhuiyikeActivity, and id 4 opens
                        // DjcsYoushihaoshangliangActivity. Id 2 opens DjcsDangyuanjiaonaActivity
                        // only when hasType() is true; otherwise it shows a toast saying
                        // non-party-member users lack permission. Every other id opens
                        // DjcsDaodejiangtangActivity with the id under "id". For example, id 3
                        // yields the extra map {id=3}.
                        if (item.getId() == 1) {
                            IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsSanhuiyikeActivity.class);
                        } else if (item.getId() == 2) {
                            if (DjcsMainFragment.this.hasType()) {
                                IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsDangyuanjiaonaActivity.class);
                            } else {
                                ToastUtils.show("非党员用户没有操作权限");
                            }
                        } else if (item.getId() == 4) {
                            IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsYoushihaoshangliangActivity.class);
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", item.getId());
                            IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsDaodejiangtangActivity.class, map);
                        }
                    }
                });
            }
        };
        rvItem1.setAdapter(item1Adapter);
        // The second list does no id routing: every row opens DjcsDaodejiangtangActivity with its
        // id under the "id" extra.
        item2Adapter = new LayoutItemAdapter<GetsubjectItem>(getContext(), R.layout.djcsmain_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetsubjectItem item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", item.getId());
                        IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsDaodejiangtangActivity.class, map);
                    }
                });
            }
        };
        rvItem2.setAdapter(item2Adapter);

        // The third list behaves the same way as the second, bound to rvItem3.
        item3Adapter = new LayoutItemAdapter<GetsubjectItem>(getContext(), R.layout.djcsmain_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetsubjectItem item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", item.getId());
                        IntentUtils.startActivity(DjcsMainFragment.this.getActivity(), DjcsDaodejiangtangActivity.class, map);
                    }
                });
            }
        };
        rvItem3.setAdapter(item3Adapter);
    }

    @Override
    public void showNotices(List<GetnoticeItem> data) {
        // Each notice title is inflated into its own djcsmain_item view and appended to the
        // flipper, which then starts cycling. Views are added, never removed, so a second call
        // appends another set after the first. An empty list adds nothing.
        vfContent.clearFocus();
        for (int i = 0; i < data.size(); i++) {
            View viewInserted = LayoutInflater.from(getContext()).inflate(R.layout.djcsmain_item, null);
            TextView tv = (TextView) viewInserted.findViewById(R.id.marquee_title);
            tv.setText(data.get(i).getTitle());
            vfContent.addView(viewInserted);
        }
        vfContent.startFlipping();
    }

    @Override
    public void showSubjects(List<GetsubjectItem> data, String type) {
        // The type string picks the adapter, compared with the literal first: "1", "2" or "3". Any
        // other value, or null, leaves the data unused.
        if ("1".equals(type)) {
            item1Adapter.addAll(data);
        } else if ("2".equals(type)) {
            item2Adapter.addAll(data);
        } else if ("3".equals(type)) {
            item3Adapter.addAll(data);
        }
    }
}
