/*
 * Shows a paged list of meetings in a load-more RecyclerView. showLoadingDialog sets the layout
 * manager and divider, initViewData sets the adapter, and loadData asks the presenter for page
 * pageIndex with 20 rows as a JSON body; each load-more trigger from the list calls loadData
 * again. The presenter answers through showMeetings, which appends rows and advances pageIndex
 * only for a non-empty page. Tapping a row opens the meeting detail screen with that meeting's id.
 */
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
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class DjdtDangyuanXuexiFragment extends BaseFragment implements DjdtDangyuanXuexiContract.View2 {



    private LayoutItemAdapter<MeetingInfo> adapter;
    private DjdtDangyuanXuexiContract.Presenter presenter = new DjdtDangyuanXuexiPresenter(this);
    /**
     * Next page to request, starting at 1; only showMeetings raises it, so after pages 1 and 2
     * both return rows it is 3.
     */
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
        // Load-more reuses loadData, so each trigger requests whatever page pageIndex holds when
        // it fires.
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
                new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.gray_00000000)
                        .sizeResId(R.dimen.height_explore_divider_5).build());
    }

    @Override
    protected void initViewData() {
        // Each row binds name, moderator, time, address and cover image from its MeetingInfo; the
        // item is final so the click listener can read its id.
        adapter = new LayoutItemAdapter<MeetingInfo>(getContext(), R.layout.djdtsanhuiyike2_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final MeetingInfo meeting) {
                holder.setText(R.id.tv_meetingname, meeting.getRealname());
                holder.setText(R.id.tv_host, meeting.getModerator());
                holder.setText(R.id.tv_date, meeting.getMeetTime());
                holder.setText(R.id.tv_address, meeting.getMeetaddress());
                holder.loadImage(R.id.iv_meeting, meeting.getImageshouye());

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The raw HashMap carries the meeting id under the key "id" to the detail
                        // activity through IntentUtils.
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
        // An empty page adds nothing and keeps pageIndex, so the next load asks for that same page
        // again.
        if (meetings.size() > 0) {
            adapter.addAll(meetings);
            pageIndex++;
        }
    }
}
