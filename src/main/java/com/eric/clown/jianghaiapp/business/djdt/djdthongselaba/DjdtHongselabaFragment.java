/*
 * Shows one RedtrumpetInfo item as two eight-column image grids and a list of images from the
 * item's links. The grids are filled by the attend and noAttend requests. initVariables reads the
 * item, showLoadingDialog and initViewData set up the three RecyclerViews and their adapters, and
 * loadData starts both presenter requests and fills the image list. The presenter calls
 * showAttendList and showNoAttendList back. Each keeps the whole list for the "more" buttons,
 * which open DjdtHongselabaPersonActivity with that list and a type flag.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthongselaba;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.RedtrumpetInfo;
import com.eric.clown.jianghaiapp.bean.RedtrumpetnopeopleInfo;
import com.eric.clown.jianghaiapp.business.djdt.djdthongselabaperson.DjdtHongselabaPersonActivity;
import com.eric.clown.jianghaiapp.param.RedtrumpetParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DjdtHongselabaFragment extends BaseFragment implements DjdtHongselabaContract.View2 {

    /**
     * The presenter is built with this fragment as its view, so its callbacks reach the show
     * methods and the loading and toast hooks.
     */
    private DjdtHongselabaContract.Presenter presenter = new DjdtHongselabaPresenter(this);

    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.rv_attend)
    RecyclerView rvAttend;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.rv_noattend)
    RecyclerView rvNoattend;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private LayoutItemAdapter<RedtrumpetnopeopleInfo> attendAdapter;
    private LayoutItemAdapter<RedtrumpetnopeopleInfo> noAttendAdapter;
    private LayoutItemAdapter<String> itemAdapter;

    /**
     * Sent as the page number in both requests; nothing in this class changes it, so every request
     * asks for page 1.
     */
    private int page = 1;

    /**
     * The item passed in under the "id" argument; its id keys both requests and its links fill the
     * image list.
     */
    private RedtrumpetInfo trumpetInfo;
    /**
     * Whole lists from the last responses, kept apart from the adapters, which show at most eight.
     * Until a response arrives they stay empty, so a "more" tap at that point passes an empty
     * list.
     */
    private List<RedtrumpetnopeopleInfo> attendList = new ArrayList<>();
    private List<RedtrumpetnopeopleInfo> noAttendList = new ArrayList<>();


    @Override
    protected void initVariables() {
        // loadData dereferences trumpetInfo, so this must have run before it.
        trumpetInfo = (RedtrumpetInfo) getArguments().getSerializable("id");
    }

    @Override
    protected void showLoadingDialog() {
        // The eight columns match the eight entries each show method keeps, so each grid fills at
        // most one row; the two decorations add gaps of height_explore_divider_5 between cells.
        rvAttend.setLayoutManager(new GridLayoutManager(this.getActivity(), 8));
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        rvAttend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());

        rvNoattend.setLayoutManager(new GridLayoutManager(this.getActivity(), 8));
        rvNoattend.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());
        rvNoattend.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_5).build());

        rvItem.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_0).build());
    }

    @Override
    protected void initViewData() {
        attendAdapter = new LayoutItemAdapter<RedtrumpetnopeopleInfo>(getContext(), R.layout.djdthongselaba_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, RedtrumpetnopeopleInfo info) {
                // tv_flag is shown only when flow is the string "1". Any other value, null
                // included, hides it, which also resets a recycled row.
                if ("1".equals(info.getFlow())) {
                    holder.setVisibility(R.id.tv_flag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_flag, View.GONE);
                }
                holder.loadImageWithPlaceholder(R.id.iv_header, info.getImage(), R.drawable.head_default);
            }
        };
        rvAttend.setAdapter(attendAdapter);

        // Uses the same row layout and binding as the attend grid, but as a separate adapter so
        // each grid holds its own items.
        noAttendAdapter = new LayoutItemAdapter<RedtrumpetnopeopleInfo>(getContext(), R.layout.djdthongselaba_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, RedtrumpetnopeopleInfo info) {
                if ("1".equals(info.getFlow())) {
                    holder.setVisibility(R.id.tv_flag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_flag, View.GONE);
                }
                holder.loadImageWithPlaceholder(R.id.iv_header, info.getImage(), R.drawable.head_default);
            }
        };
        rvNoattend.setAdapter(noAttendAdapter);


        itemAdapter = new LayoutItemAdapter<String>(getContext(), R.layout.fwznqita_adp) {

            @Override
            protected void convert(AdapterViewHolder holder, String url) {

                // Each link string is loaded as an image into iv_photo with the default options,
                // tied to this fragment.
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
                ImageLoader.loadImage(DjdtHongselabaFragment.this, imageView, url, ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(itemAdapter);
    }

    @Override
    protected void initListeners() {
        tvMore1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // type "1" marks the attend list for the next screen, and the whole attendList
                // goes along, not just the eight shown; the noAttend button below sends type "2".
                HashMap map = new HashMap<>();
                map.put("data", attendList);
                map.put("type", "1");
                IntentUtils.startActivity(getActivity(), DjdtHongselabaPersonActivity.class, map);
            }
        });
        tvMore2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                HashMap map = new HashMap<>();
                map.put("data", noAttendList);
                map.put("type", "2");
                IntentUtils.startActivity(getActivity(), DjdtHongselabaPersonActivity.class, map);
            }
        });
    }

    @Override
    protected void loadData() {
        // Both requests send the same JSON built from the item's id, the page number and 200, all
        // as strings. Each response fills only its own grid, so the order of arrival does not
        // matter.
        presenter.requestAttend(JsonUtils.toJson(new RedtrumpetParam(String.valueOf(trumpetInfo.getId()), String.valueOf(page), String.valueOf(200))));
        presenter.requestNoAttend(JsonUtils.toJson(new RedtrumpetParam(String.valueOf(trumpetInfo.getId()), String.valueOf(page), String.valueOf(200))));
        // The links come from the item already in hand, so this list fills without a request;
        // itemAdapter must already exist from initViewData.
        itemAdapter.addAll(trumpetInfo.getLinks());
    }

    @Override
    public void showAttendList(List<RedtrumpetnopeopleInfo> list) {
        this.attendList = list;
        // Only the first eight entries are shown. With 20 entries, subList(0, 8) shows entries 0
        // to 7 while all 20 stay in attendList. A null list throws here, and the presenter's catch
        // only logs it.
        if (list.size() > 8) {
            this.attendAdapter.addAll(list.subList(0, 8));
        } else {
            this.attendAdapter.addAll(list);
        }
    }

    @Override
    public void showNoAttendList(List<RedtrumpetnopeopleInfo> list) {
        this.noAttendList = list;
        if (list.size() > 8) {
            this.noAttendAdapter.addAll(list.subList(0, 8));
        } else {
            this.noAttendAdapter.addAll(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdthongselaba_frg;
    }

}
