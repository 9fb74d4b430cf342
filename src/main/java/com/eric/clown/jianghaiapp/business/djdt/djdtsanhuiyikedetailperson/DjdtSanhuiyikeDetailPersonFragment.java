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
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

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

    private c_2<MeetPeopleInfo> adapter;
    private DjdtSanhuiyikeDetailPersonContract.Presenter presenter = new DjdtSanhuiyikeDetailPersonPresenter(this);
    private List<MeetPeopleInfo> persons;
    private String type;

    @Override
    protected void initVariables() {
        persons = (List<MeetPeopleInfo>) getArguments().getSerializable("data");
        type = getArguments().getString("type");

    }

    @Override
    protected void showLoadingDialog() {
        rvAttend.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        rvAttend.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_5)
                .b());
        rvAttend.addItemDecoration(new com.dalsarix.adapter.a.c_2.a_2(getContext())
                .b(R.color.gray_00000000)
                .d(R.dimen.height_explore_divider_5)
                .b());
        // type "1" lists the attendees, anything else the absentees
        if ("1".equals(type)) {
            tvTitle.setText("出席人员");
        } else {
            tvTitle.setText("缺席人员");
        }
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<MeetPeopleInfo>(getContext(), R.layout.djdtsanhuiyikedetail_adp) {
            @Override
            protected void a(d vh, final MeetPeopleInfo info) {
                vh.a(R.id.iv_header, info.getImage(), R.drawable.head_default);
            }
        };
        rvAttend.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        adapter.a(persons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyikedetailperson_frg;
    }
}
