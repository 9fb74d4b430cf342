package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MeetingInfo;
import com.eric.clown.jianghaiapp.bean.RedtrumpetInfo;
import com.eric.clown.jianghaiapp.business.djdt.djdtdangyuanxuexi.DjdtDangyuanXuexiActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdthongselaba.DjdtHongselabaActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail.DjdtSanhuiyikeDetailActivity;
import com.eric.clown.jianghaiapp.param.ThreesessionsParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.c_2;
import com.dalsarix.adapter.d;

import java.util.HashMap;
import java.util.List;

public class DjdtSanhuiyike2Fragment extends BaseFragment implements DjdtSanhuiyike2Contract.View2 {
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    private DjdtSanhuiyike2Contract.Presenter presenter = new DjdtSanhuiyike2Presenter(this);
    private c_2<MeetingInfo> meetingAdapter;
    private c_2<RedtrumpetInfo> newsAdapter;

    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyike2_frg;
    }

    @Override
    protected void showLoadingDialog() {
        rvMeeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMeeting.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext()).b(R.color.gray_00000000).d
                (R.dimen.height_explore_divider_5).b());

        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.addItemDecoration(new com.dalsarix.adapter.a.b_2.a_2(getContext()).b(R.color.gray_00000000).d
                (R.dimen.height_explore_divider_5).b());
    }

    @Override
    protected void initViewData() {
        meetingAdapter = new c_2<MeetingInfo>(getContext(), R.layout.djdtsanhuiyike2_adp) {
            @Override
            protected void a(d holder, final MeetingInfo item) {
                holder.a(R.id.tv_meetingname, (CharSequence) item.getRealname());
                holder.a(R.id.tv_host, (CharSequence) item.getModerator());
                holder.a(R.id.tv_date, (CharSequence) item.getMeetTime());
                holder.a(R.id.tv_address, (CharSequence) item.getMeetaddress());
                holder.a(R.id.iv_meeting, item.getImageshouye());
                holder.a().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", item.getId());

                        IntentUtils.startActivityWithParams(getActivity(), DjdtSanhuiyikeDetailActivity.class, hashMap);
                    }
                });
            }
        };
        rvMeeting.setAdapter(meetingAdapter);

        newsAdapter = new c_2<RedtrumpetInfo>(getContext(), R.layout.djdtsanhuiyikebottom2_adp) {
            @Override
            protected void a(d holder, final RedtrumpetInfo item) {
                holder.a(R.id.tv_title, (CharSequence) item.getContent());
                holder.a(R.id.iv_photo, item.getImage());
                holder.a().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", item);

                        IntentUtils.startActivityWithParams(getActivity(), DjdtHongselabaActivity.class, hashMap);
                    }
                });
            }
        };
        rvNews.setAdapter(newsAdapter);
    }

    @Override
    protected void initListeners() {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), DjdtDangyuanXuexiActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.requestMeetings(JsonUtils.toJson(new ThreesessionsParam(String.valueOf(page), String.valueOf(3))));
        presenter.requestRedtrumpets(JsonUtils.toJson(new ThreesessionsParam(String.valueOf(page), String.valueOf(3))));
    }

    @Override
    public void showMeetings(List<MeetingInfo> data) {
        if (data.size() > 0) {
            ((c_2) meetingAdapter).a(data);
        }
    }

    @Override
    public void showRedtrumpets(List<RedtrumpetInfo> data) {
        if (data.size() > 0) {
            ((c_2) newsAdapter).a(data);
        }
    }
}
