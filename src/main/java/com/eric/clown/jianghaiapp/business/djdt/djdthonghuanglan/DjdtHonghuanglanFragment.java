/*
 * Shows a paged ranking of users and their points, titled by the "type" argument. loadData
 * serialises the type, the current page and a page size of 20 into JSON for the presenter.
 * showItems appends each returned page and advances the page counter. The page and hasMore fields
 * carry the paging state between these calls, and the scroll listener requests further pages.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdthonghuanglan;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.RanklistInfo;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetRanklistParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtHonghuanglanFragment extends BaseFragment implements DjdtHonghuanglanContract.View2 {
    @BindView(R.id.rv_item2)
    LoadMoreRecyclerView rvItem2;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DjdtHonghuanglanContract.Presenter presenter = new DjdtHonghuanglanPresenter(this);
    private LayoutItemAdapter<RanklistInfo> adapter;
    private int page = 1;
    private boolean hasMore = true;
    /**
     * The default "1" lasts only until initVariables, which always overwrites it from the
     * arguments, even with null.
     */
    private String type = "1";

    @Override
    protected void initVariables() {
        type = getArguments().getString("type");
    }

    @Override
    protected void showLoadingDialog() {
        rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem2.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
        // Types "1", "2" and "3" pick the red, yellow and blue ranking titles. Any other value,
        // including null, leaves the layout's own title text.
        if("1".equals(type)) {
            tvTitle.setText("红榜积分排名");
        } else if("2".equals(type)) {
            tvTitle.setText("黄榜积分排名");
        } else if("3".equals(type)){
            tvTitle.setText("蓝榜积分排名");
        }
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<RanklistInfo>(getContext(), R.layout.djdtjifenpaiming_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, RanklistInfo item) {
                // The rank is the row's adapter position plus one. For example, the fourth row
                // gets "NO.4" and no medal.
                int no = holder.getPosition() + 1;
                // Ranks 1 to 3 get medal icons. Every other row clears the image, so a recycled
                // holder does not keep a medal from an earlier position.
                if(no == 1)
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no1);
                else if (no == 2)
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no2);
                else if (no == 3)
                    holder.setImageResource(R.id.iv_icon, R.drawable.icon_no3);
                else holder.setImageBitmap(R.id.iv_icon, null);
                holder.setText(R.id.tv_index, "NO." + no)
                        .setText(R.id.tv_name, item.getUsername())
                        .setText(R.id.tv_point, String.valueOf(item.getPoints()));
            }
        };
        rvItem2.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        rvItem2.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    // Exceptions raised while starting a load are printed and do not reach the
                    // scrolling code.
                    loadData();
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if(hasMore) {
            // The page size of 20 must match the threshold in showItems. Example: on the first
            // load, page is 1, so this requests rows 1 to 20.
            GetRanklistParam param = new GetRanklistParam(type, String.valueOf(page), String.valueOf(20));
            presenter.fetchList(JsonUtils.toJson(param));
        } else {
            ToastUtils.show("已加载全部数据");
        }

    }

    @Override
    public void showItems(List<RanklistInfo> items) {
        // An empty page changes nothing, so the next scroll requests the same page again. Example:
        // a page of 12 rows is appended, moves page on, and sets hasMore false.
        if(items.size()>0) {
            page++;
            adapter.addAll(items);
            if(items.size()<20) hasMore = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenpaimin_frg;
    }
}
