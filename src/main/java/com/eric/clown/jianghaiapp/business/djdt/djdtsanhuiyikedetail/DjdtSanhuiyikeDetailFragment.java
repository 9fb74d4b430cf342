/*
 * Shows one meeting's details with two avatar grids, one for attendees and one for absentees. On
 * load it reads the meeting id from its arguments and sends three separate requests through its
 * presenter. The presenter calls back into the show methods, which fill the text fields and put
 * the first eight avatars into each grid. The full lists are kept in fields so that the two "more"
 * links can pass them to the person list screen with a type of "1" or "2".
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.MeetPeopleInfo;
import com.eric.clown.jianghaiapp.bean.ThreeSessionContentInfo;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetailperson.DjdtSanhuiyikeDetailPersonActivity;
import com.eric.clown.jianghaiapp.param.RedtrumpetParam;
import com.eric.clown.jianghaiapp.param.SingleIdParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DjdtSanhuiyikeDetailFragment extends BaseFragment implements DjdtSanhuiyikeDetailContract.View2{

    @BindView(R.id.tv_meetingname)
    TextView tvMeetingname;
    @BindView(R.id.tv_host)
    TextView tvHost;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_attend)
    RecyclerView rvAttend;
    @BindView(R.id.rv_noattend)
    RecyclerView rvNoattend;
    @BindView(R.id.tv_meetingcontent)
    TextView tvMeetingcontent;
    @BindView(R.id.iv_meetingcontent)
    ImageView ivMeetingcontent;
    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.tv_more2)
    TextView tvMore2;

    /**
     * Built when the fragment is constructed, with this fragment passed in as the view that the
     * presenter calls back.
     */
    private DjdtSanhuiyikeDetailContract.Presenter presenter = new DjdtSanhuiyikeDetailPresenter(this);

    private LayoutItemAdapter<MeetPeopleInfo> attendAdapter;
    private LayoutItemAdapter<MeetPeopleInfo> noAttendAdapter;

    /**
     * Read in initVariables from the "id" argument; it is 0 when the launching activity received
     * no id.
     */
    private int meetingId;
    /**
     * Page number sent with both people requests; nothing here changes it, so every load asks for
     * page 1.
     */
    private int pageIndex=1;
    /**
     * These start empty and are replaced by the full server lists, so a "more" tap before a
     * response arrives passes an empty list.
     */
    private List<MeetPeopleInfo> attendList = new ArrayList<>();
    private List<MeetPeopleInfo> noAttendList = new ArrayList<>();

    @Override
    protected void initVariables() {
        meetingId = getArguments().getInt("id");
    }

    @Override
    protected void showLoadingDialog() {
        // Eight columns match the eight avatars that the show methods put inline, so a full
        // preview fills exactly one row.
        rvAttend.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        // Horizontal and vertical dividers of the same size space the avatars evenly in both
        // directions.
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());

        rvNoattend.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        rvNoattend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        rvNoattend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());

    }

    @Override
    protected void initViewData() {
        // Both adapters bind the same item layout and load each person's image into the header
        // view, with the default head drawable as the placeholder.
        attendAdapter = new LayoutItemAdapter<MeetPeopleInfo>(getContext(), R.layout.djdtsanhuiyikedetail_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MeetPeopleInfo itemData) {
                holder.loadImageWithPlaceholder(R.id.iv_header, itemData.getImage(), R.drawable.head_default);

            }
        };
        rvAttend.setAdapter(attendAdapter);

        noAttendAdapter = new LayoutItemAdapter<MeetPeopleInfo>(getContext(), R.layout.djdtsanhuiyikedetail_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, MeetPeopleInfo itemData) {
                holder.loadImageWithPlaceholder(R.id.iv_header, itemData.getImage(), R.drawable.head_default);

            }
        };
        rvNoattend.setAdapter(noAttendAdapter);
    }

    @Override
    protected void initListeners() {
        tvMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the attendee list held at the moment of the click under "data", with
                // "type" set to "1"; the absentee link below sends its own list with "2".
                HashMap params = new HashMap<>();
                params.put("data", attendList);
                params.put("type", "1");
                IntentUtils.startActivity(getActivity(), DjdtSanhuiyikeDetailPersonActivity.class, params);
            }
        });
        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap params = new HashMap<>();
                params.put("data", noAttendList);
                params.put("type", "2");
                IntentUtils.startActivity(getActivity(), DjdtSanhuiyikeDetailPersonActivity.class, params);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtsanhuiyikedetail_frg;
    }

    @Override
    protected void loadData() {
            // The three requests are independent and may complete in any order, and each show
            // method touches only its own views and list. Meeting info is keyed by the meeting id
            // alone, while both people requests send the meeting id, pageIndex and 200.
            presenter.requestMeetingInfo(JsonUtils.toJson(
                    new SingleIdParam(String.valueOf(meetingId))
            ));
        presenter.requestAttendList(JsonUtils.toJson(
                new RedtrumpetParam(String.valueOf(meetingId), String.valueOf(pageIndex), String.valueOf(200))
        ));
        presenter.requestNoAttendList(JsonUtils.toJson(
                new RedtrumpetParam(String.valueOf(meetingId), String.valueOf(pageIndex), String.valueOf(200))
        ));
    }

    @Override
    public void showMeetingInfo(ThreeSessionContentInfo data) {
        // Fills every header field and the content image in one pass; it runs when the
        // meeting-info request succeeds.
        tvMeetingcontent.setText(data.getContent());
        tvMeetingname.setText(data.getRealname());
        tvHost.setText(data.getModerator());
        tvDate.setText(data.getMeetTime());
        tvAddress.setText(data.getMeetaddress());
        ImageLoader.loadImage(this,ivMeetingcontent,data.getImageshouye());
    }

    @Override
    public void showAttendList(List<MeetPeopleInfo> data) {
        // Keeps the whole list for the "more" link even though only part of it is shown. A list of
        // 12 stores all 12 here and adds people 0 to 7 to the adapter, while a list of 5 adds all
        // five. A null list throws on size(), and the presenter's surrounding try block catches
        // and logs that.
        attendList = data;
        // Only the first eight people are shown inline; the full list opens via "more"
        if (data.size()>8) {
            attendAdapter.addAll(data.subList(0, 8));
        }else {
            attendAdapter.addAll(data);
        }

    }

    @Override
    public void showNoAttendList(List<MeetPeopleInfo> data) {
        // Works like showAttendList for absentees: the full list is kept for the second "more"
        // link, and at most eight avatars, indexes 0 to 7, go into the grid.
        noAttendList = data;
        if (data.size()>8) {
            noAttendAdapter.addAll(data.subList(0, 8));
        }else {
            noAttendAdapter.addAll(data);
        }
    }

}
