/*
 * Shows a ranked, paged list of PointslistItem rows. loadData sends the page size 20 and the
 * current page to the presenter, whose callback showPoints appends the rows and advances page. The
 * load-more listener calls loadData again. Rows are numbered by their position in the list, so the
 * order the server returns is the ranking shown.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenpaimin;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PointslistItem;
import com.eric.clown.jianghaiapp.bean.SocialgoodParam;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class DjdtJifenPaiminFragment extends BaseFragment implements DjdtJifenPaiminContract.View2 {

	@BindView(R.id.rv_item2) LoadMoreRecyclerView rvItem2;
	@BindView(R.id.ll_main) LinearLayout llMain;

	/**
	 * Built with this fragment as its view, so the presenter's results arrive in showPoints.
	 */
	private DjdtJifenPaiminContract.Presenter presenter = new DjdtJifenPaiminPresenter(this);

	private LayoutItemAdapter<PointslistItem> adapter;

	/**
	 * The 1-based page to request next; it advances only when a non-empty page arrives.
	 */
	private int page = 1;

	/**
	 * Turns false after a short page; from then on loadData only shows a toast.
	 */
	private boolean hasMore = true;

	@Override
	public int getLayoutId () {
		return R.layout.djdtjifenpaimin_frg;
	}

	@Override
	protected void showLoadingDialog () {
		rvItem2.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvItem2.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000)
				.sizeResId(R.dimen.height_explore_divider_10)
				.build());
	}

	@Override
	protected void initViewData () {
		adapter = new LayoutItemAdapter<PointslistItem>(getContext(), R.layout.djdtjifenpaiming_adp) {
			@Override
			protected void convert(AdapterViewHolder holder, PointslistItem item) {

				// Ranks 1 to 3 get a medal icon, the rest none
				int i = holder.getPosition() + 1;
				if (i == 1) {
					holder.setImageResource(R.id.iv_icon, R.drawable.icon_no1);
				} else if (i == 2) {
					holder.setImageResource(R.id.iv_icon, R.drawable.icon_no2);
				} else if (i == 3) {
					holder.setImageResource(R.id.iv_icon, R.drawable.icon_no3);
				} else {
					// Clearing the image matters because rows are recycled, and a reused view
					// could still hold the medal of ranks 1 to 3.
					holder.setImageBitmap(R.id.iv_icon, null);
				}
				holder.setText(R.id.tv_index, "NO." + (i))
						.setText(R.id.tv_name, item.getUsername())
						.setText(R.id.tv_point, String.valueOf(item.getPoints()));

			}
		};
		rvItem2.setAdapter(adapter);
	}

	@Override
	protected void initListeners () {
		rvItem2.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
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

		if (hasMore) {
			// SocialgoodParam gets the page size first and the page second, the opposite of the
			// order MypointsParam is given on the detail screen.
			presenter.load(JsonUtils.toJson(new SocialgoodParam(String.valueOf(20), String.valueOf(page))));
		} else {
			ToastUtils.show("已加载全部数据");
		}

	}

	@Override
	public void showPoints (List<PointslistItem> points) {
		// With 25 entries, page 1 gives 20 and page 2 gives 5, so hasMore becomes false and page
		// ends at 3; an empty page leaves both unchanged.
		if (points.size() > 0) {
			page++;
			adapter.addAll(points);
			// A page shorter than the requested size means there is nothing more to load
			if (points.size() < 20) {
				hasMore = false;
			}
		}
	}
}
