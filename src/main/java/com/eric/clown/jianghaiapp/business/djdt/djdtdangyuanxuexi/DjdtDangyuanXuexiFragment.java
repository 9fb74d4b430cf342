package com.eric.clown.jianghaiapp.business.djdt.djdtdangyuanxuexi;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MeetingInfo;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail.DjdtSanhuiyikeDetailActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.ThreesessionsParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.HashMap;
import java.util.List;

public class DjdtDangyuanXuexiFragment extends BaseFragment implements DjdtDangyuanXuexiContract.View2 {



    private c_2<MeetingInfo> adapter;
    private DjdtDangyuanXuexiContract.Presenter presenter = new DjdtDangyuanXuexiPresenter(this);
    private int pageIndex = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.rv_meeting)
    LoadMoreRecyclerView rvMeeting;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.djdtdangyuanxuexi_frg;
    }

    @Override
    protected void initListeners() {
        rvMeeting.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                    }
            }
        });
    }

    @Override
    protected void showLoadingDialog() {
        rvMeeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMeeting.addItemDecoration(
                new com.dalsarix.adapter.a.b_2.a_2(getContext())
                        .b(R.color.gray_00000000)
                        .d(R.dimen.height_explore_divider_5).b());
    }

    @Override
    protected void initViewData() {
        adapter = new c_2<MeetingInfo>(getContext(), R.layout.djdtsanhuiyike2_adp) {
            @Override
            protected void a(d holder, final MeetingInfo meeting) {
                holder.a(R.id.tv_meetingname, (CharSequence) meeting.getRealname());
                holder.a(R.id.tv_host, (CharSequence) meeting.getModerator());
                holder.a(R.id.tv_date, (CharSequence) meeting.getMeetTime());
                holder.a(R.id.tv_address, (CharSequence) meeting.getMeetaddress());
                holder.a(R.id.iv_meeting, meeting.getImageshouye());

                holder.a().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap param = new HashMap();
                        param.put("id", meeting.getId());
                        IntentUtils.startActivity(getActivity(),DjdtSanhuiyikeDetailActivity.class,param);
                            }
                });

            }
        };
        rvMeeting.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        //请求数据 调用加载
        presenter.loadMeetings(JsonUtils.toJson(new ThreesessionsParam(String.valueOf(pageIndex), String.valueOf(20))));

    }


    @Override
    public void showMeetings(List<MeetingInfo> meetings) {
        if (meetings.size() > 0) {
            ((com.dalsarix.adapter.b_2) adapter).a(meetings);
            pageIndex++;
        }
    }
}
