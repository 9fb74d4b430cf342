/*
 * Shows a paged list of PointdetailItem rows. loadData asks the presenter for the current page of
 * 20. The presenter calls back showPoints, which appends the rows and advances page. The list's
 * load-more listener calls loadData again, so page and hasMore carry the paging state from one
 * call to the next.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenmingxi;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PointdetailItem;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.MypointsParam;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class DjdtJifenmingxiFragment extends BaseFragment implements DjdtJifenmingxiContract.View2 {

	@BindView(R.id.rv_item) LoadMoreRecyclerView rvItem;
	@BindView(R.id.ll_main) LinearLayout llMain;

	/**
	 * Built with this fragment as its view, so the presenter's callbacks arrive in showPoints and
	 * in the loading methods inherited here.
	 */
	private DjdtJifenmingxiContract.Presenter presenter = new DjdtJifenmingxiPresenter(this);

	private LayoutItemAdapter<PointdetailItem> adapter;

	/**
	 * The 1-based page to request next; it moves only when a non-empty page arrives.
	 */
	private int page = 1;

	/**
	 * Cleared once a page returns fewer than 20 rows; from then on loadData only shows a toast
	 * saying all data is loaded.
	 */
	private boolean hasMore = true;

	@Override
	public int getLayoutId () {
		return R.layout.djdtjifenmingxi_frg;
	}

	@Override
	protected void showLoadingDialog () {
		rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
		rvItem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000)
				.sizeResId(R.dimen.height_explore_divider_0)
				.build());
	}

	@Override
	protected void initViewData () {
		adapter = new LayoutItemAdapter<PointdetailItem>(getContext(), R.layout.djdtjifenmingxi_adp) {
			@Override
			protected void convert(AdapterViewHolder holder, PointdetailItem item) {
				// Each row shows the result text, the creation time and the point value turned
				// into a string.
				holder.setText(R.id.tv_item, item.getResult())
						.setText(R.id.tv_date, item.getCreateTime())
						.setText(R.id.tv_jifen, String.valueOf(item.getPoint()));
			}
		};
		rvItem.setAdapter(adapter);
	}

	@Override
	protected void initListeners () {

		rvItem.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
			@Override
			public void onLoadMore () {
				try {
					loadData();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void loadData () {
		// Example with 45 rows: pages 1 and 2 bring 20 rows each and page 3 brings 5, so hasMore
		// turns false and page ends at 4.
		if (hasMore) {
			presenter.load(JsonUtils.toJson(new MypointsParam(String.valueOf(getUserInfo().getId()),
					String.valueOf(page),
					String.valueOf(20))));
		} else {
			ToastUtils.show("已加载全部数据");
		}

	}

	@Override
	public void showPoints (List<PointdetailItem> points) {
		// An empty page changes nothing, so with exactly 40 rows the third request returns none
		// and the next load asks for page 3 again.
		if (points.size() > 0) {
			adapter.addAll(points);
			page++;
			// A page shorter than the requested size means there is nothing more to load
			if (points.size() < 20){
				hasMore = false;
			}

		}
	}
}
