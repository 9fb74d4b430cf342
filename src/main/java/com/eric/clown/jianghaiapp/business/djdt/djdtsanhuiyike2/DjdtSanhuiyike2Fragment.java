/*
 * Shows two lists filled by two independent requests. loadData builds the same ThreesessionsParam
 * JSON from page and 3 and sends it to both requestMeetings and requestRedtrumpets. Each reply
 * arrives through showMeetings or showRedtrumpets into its own adapter. Meeting rows open
 * DjdtSanhuiyikeDetailActivity with the meeting id, news rows open DjdtHongselabaActivity with the
 * item, and tvMore opens DjdtDangyuanXuexiActivity. The two replies share no state, so their order
 * does not matter.
 */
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
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class DjdtSanhuiyike2Fragment extends BaseFragment implements DjdtSanhuiyike2Contract.View2 {
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    /**
     * The presenter holds this fragment as its view, so replies return through showMeetings and
     * showRedtrumpets.
     */
    private DjdtSanhuiyike2Contract.Presenter presenter = new DjdtSanhuiyike2Presenter(this);
    private LayoutItemAdapter<MeetingInfo> meetingAdapter;
    private LayoutItemAdapter<RedtrumpetInfo> newsAdapter;

    /**
     * Page value sent in both requests, starting at 1.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyike2_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Both lists get a vertical LinearLayoutManager and the same divider spacing before any
        // data arrives.
        rvMeeting.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMeeting.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId
                (R.dimen.height_explore_divider_5).build());

        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId
                (R.dimen.height_explore_divider_5).build());
    }

    @Override
    protected void initViewData() {
        // Meeting rows fill four text fields and an image from MeetingInfo. A tap passes getId()
        // under the key id to DjdtSanhuiyikeDetailActivity.
        meetingAdapter = new LayoutItemAdapter<MeetingInfo>(getContext(), R.layout.djdtsanhuiyike2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final MeetingInfo item) {
                holder.setText(R.id.tv_meetingname, item.getRealname());
                holder.setText(R.id.tv_host, item.getModerator());
                holder.setText(R.id.tv_date, item.getMeetTime());
                holder.setText(R.id.tv_address, item.getMeetaddress());
                holder.loadImage(R.id.iv_meeting, item.getImageshouye());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", item.getId());

                        IntentUtils.startActivity(getActivity(), DjdtSanhuiyikeDetailActivity.class, hashMap);
                    }
                });
            }
        };
        rvMeeting.setAdapter(meetingAdapter);

        // News rows show content and image. A tap puts the whole RedtrumpetInfo object under the
        // key id for DjdtHongselabaActivity.
        newsAdapter = new LayoutItemAdapter<RedtrumpetInfo>(getContext(), R.layout.djdtsanhuiyikebottom2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final RedtrumpetInfo item) {
                holder.setText(R.id.tv_title, item.getContent());
                holder.loadImage(R.id.iv_photo, item.getImage());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", item);

                        IntentUtils.startActivity(getActivity(), DjdtHongselabaActivity.class, hashMap);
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
                // Starts DjdtDangyuanXuexiActivity with no extras.
                IntentUtils.startActivity(getActivity(), DjdtDangyuanXuexiActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // Both requests get the same body; for example, page 1 yields ThreesessionsParam("1",
        // "3"). The presenter sends the two bodies to different endpoints.
        presenter.requestMeetings(JsonUtils.toJson(new ThreesessionsParam(String.valueOf(page), String.valueOf(3))));
        presenter.requestRedtrumpets(JsonUtils.toJson(new ThreesessionsParam(String.valueOf(page), String.valueOf(3))));
    }

    @Override
    public void showMeetings(List<MeetingInfo> data) {
        // An empty reply leaves the meeting list unchanged. showMeetings is only called for the
        // one accepted response code.
        if (data.size() > 0) {
            meetingAdapter.addAll(data);
        }
    }

    @Override
    public void showRedtrumpets(List<RedtrumpetInfo> data) {
        // The news list follows the same rule: only non-empty replies reach newsAdapter.
        if (data.size() > 0) {
            newsAdapter.addAll(data);
        }
    }
}
