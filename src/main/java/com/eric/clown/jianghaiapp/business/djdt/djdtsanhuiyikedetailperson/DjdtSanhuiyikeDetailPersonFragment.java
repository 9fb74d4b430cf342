/*
 * Shows the people of a meeting, either attendees or absentees, as a grid of avatars. The people
 * list and a type flag come in through the fragment arguments. initVariables reads them,
 * showLoadingDialog sets up the grid and title, initViewData creates the adapter, and loadData
 * fills it with the list. loadData depends on initViewData having run first, because the adapter
 * is null until then.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MeetPeopleInfo;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtSanhuiyikeDetailPersonFragment extends BaseFragment implements DjdtSanhuiyikeDetailPersonContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.rv_attend)
    RecyclerView rvAttend;

    private LayoutItemAdapter<MeetPeopleInfo> adapter;
    private DjdtSanhuiyikeDetailPersonContract.Presenter presenter = new DjdtSanhuiyikeDetailPersonPresenter(this);
    private List<MeetPeopleInfo> persons;
    private String type;

    @Override
    protected void initVariables() {
        // Unchecked cast: the "data" argument has to hold a List of MeetPeopleInfo, and the
        // hosting activity passes it through unchanged from its Intent.
        persons = (List<MeetPeopleInfo>) getArguments().getSerializable("data");
        type = getArguments().getString("type");

    }

    @Override
    protected void showLoadingDialog() {
        // Uses an eight-column grid. Both decorations use the same color and size resources, so
        // the gaps between cells are equal in both directions.
        rvAttend.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5)
                .build());
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_5)
                .build());
        // type "1" lists the attendees, anything else the absentees
        if ("1".equals(type)) {
            tvTitle.setText("出席人员");
        } else {
            tvTitle.setText("缺席人员");
        }
    }

    @Override
    protected void initViewData() {
        // Each cell shows only the person's image. head_default is shown while the image loads or
        // when it cannot be loaded.
        adapter = new LayoutItemAdapter<MeetPeopleInfo>(getContext(), R.layout.djdtsanhuiyikedetail_adp) {
            @Override
            protected void convert(AdapterViewHolder vh, final MeetPeopleInfo info) {
                vh.loadImageWithPlaceholder(R.id.iv_header, info.getImage(), R.drawable.head_default);
            }
        };
        rvAttend.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        adapter.addAll(persons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyikedetailperson_frg;
    }
}
