/*
 * Shows a paged list of activities and marks each row as open or ended by comparing the current
 * time with the row's end date. The fragment calls presenter.loadList with a page request, and the
 * presenter calls back into showList, which appends the rows. loadData and showList share
 * pageNumber and hasMore, so each request asks for the page after the last non-empty one until a
 * short page arrives.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PracticalactivityItem;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijiandetail.ShgyShijianDetailActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.PracticalactivityParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 社会公益实践活动
 */
public class ShgyShijianhuodongFragment extends BaseFragment implements ShgyShijianhuodongContract.View2 {
  @BindView(R.id.rv_item)
  LoadMoreRecyclerView rvItem;
  @BindView(R.id.ll_main)
  LinearLayout llMain;

  private ShgyShijianhuodongContract.Presenter presenter = new ShgyShijianhuodongPresenter(this);
  private LayoutItemAdapter<PracticalactivityItem> adapter;
  /**
   * Next page to request, starting at 1. Only showList advances it, so after a failed or empty
   * response the next load asks for the same page again.
   */
  private int pageNumber = 1;
  /**
   * Cleared once a page returns fewer than 20 rows; after that, loadData shows a toast instead of
   * sending a request.
   */
  private boolean hasMore = true;

  @Override
  public int getLayoutId() {
    return R.layout.shgyshijianhuodong_frg;
  }

  @Override
  protected void showLoadingDialog() {
    rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
  }

  @Override
  protected void initViewData() {
    adapter = new LayoutItemAdapter<PracticalactivityItem>(getContext(), R.layout.shgyshijianhuodong_adp) {
      @Override
      protected void convert(AdapterViewHolder holder, final PracticalactivityItem item) {
        holder.setText(R.id.tv_title, removeLineBreaks(item.getTitle()));
        holder.setText(R.id.tv_date, item.getStartDate());
        holder.setText(R.id.tv_address, item.getAddress());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
          // A row is open while now is before its end date, for example an end time one second
          // from now; open rows link to the detail screen with the item id, and ended rows only
          // show a toast. If the end date fails to parse, neither branch runs, so no label,
          // background or click listener is set for that row.
          if(new Date().before(simpleDateFormat.parse(item.getEndDate()))) {
            holder.setText(R.id.tv_action, "报名中");
            holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_f61426_5);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                IntentUtils.startActivity(getActivity(), ShgyShijianDetailActivity.class, map);
              }
            });
          }else {
            holder.setText(R.id.tv_action, "已结束");
            holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_solid_d1d1d1_5);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ToastUtils.show("活动已结束");
              }
            });
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }

        // The points value is shown as the sign-up count, so 12 becomes "12人报名".
        holder.setText(R.id.tv_personcount, item.getPoints() + "人报名");
        holder.loadImage(R.id.iv_photo, item.getImages());
      }
    };
    rvItem.setAdapter(adapter);
  }

  @Override
  protected void initListeners() {
    // Reaching the end of the list runs the same loadData path as the first load, so hasMore
    // decides whether another page is requested.
    rvItem.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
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
  protected void loadData() {
    if (hasMore) {
      // Asks for 20 rows at the current page number; this 20 must match the 20 that showList uses
      // to detect the last page.
      presenter.loadList(JsonUtils.toJson(new PracticalactivityParam(String.valueOf(20), String.valueOf(pageNumber))));
    } else {
      ToastUtils.show("已加载全部数据");
    }
  }

  @Override
  public void showList(List<PracticalactivityItem> practicalactivityList) {
    // Trace with 45 rows on the server: pages 1 and 2 return 20 each and pageNumber reaches 3;
    // page 3 returns 5, so pageNumber becomes 4 and hasMore becomes false. An empty list changes
    // nothing and leaves hasMore true.
    if (practicalactivityList.size() > 0) {
      adapter.addAll(practicalactivityList);
      pageNumber++;
      if (practicalactivityList.size() < 20) {
        hasMore = false;
      }
    }
  }
}
