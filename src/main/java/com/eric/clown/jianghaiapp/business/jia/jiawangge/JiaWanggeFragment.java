/*
 * Shows two lists, notices and members, for the item passed in through the fragment arguments.
 * loadData builds one request for each list from pageNo, a page size of 20 and the item's type,
 * turns it into JSON and hands it to the presenter. The presenter then calls showGonggao and
 * showDangyuan, which add the results to the matching adapters, so those adapters must exist
 * before a response arrives. The item is also forwarded to the two "more" screens, and tapping a
 * notice row opens that notice's detail screen.
 */
package com.eric.clown.jianghaiapp.business.jia.jiawangge;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetalldridItem;
import com.eric.clown.jianghaiapp.bean.GetgridnoticedetaiItem;
import com.eric.clown.jianghaiapp.bean.GetpartymemberItem;
import com.eric.clown.jianghaiapp.business.jia.jiadangyuan.JiaDangyuanActivity;
import com.eric.clown.jianghaiapp.business.jia.jiagonggaoxiangqing.JiaGonggaoxiangqingActivity;
import com.eric.clown.jianghaiapp.business.jia.jiawanggegonggao.JiaWanggegonggaoActivity;
import com.eric.clown.jianghaiapp.components.LoadMoreRecyclerView;
import com.eric.clown.jianghaiapp.param.GetgridnoticedetailParam;
import com.eric.clown.jianghaiapp.param.GetpartymemberParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class JiaWanggeFragment extends BaseFragment implements JiaWanggeContract.View2 {

	@BindView(R.id.iv_back)
	ImageView				ivBack;
	@BindView(R.id.rv_gonggao)
	LoadMoreRecyclerView	rvGonggao;
	@BindView(R.id.rv_dangyuan)
	LoadMoreRecyclerView	rvDangyuan;
	@BindView(R.id.ll_main)
	LinearLayout			llMain;
	@BindView(R.id.tv_title)
	TextView				tvTitle;
	@BindView(R.id.tv_gonggaomore)
	TextView				tvGonggaomore;
	@BindView(R.id.tv_dangyuanmore)
	TextView				tvDangyuanmore;


	/**
	 * Built when the fragment is created, with this fragment as its view; the presenter
	 * constructor rejects a null view.
	 */
	private JiaWanggeContract.Presenter	presenter	= new JiaWanggePresenter(this);
	/**
	 * Nothing in this class changes pageNo, so every load asks for page 1.
	 */
	private int							pageNo		= 1;

	private LayoutItemAdapter<GetgridnoticedetaiItem> gonggaoAdapter;
	private LayoutItemAdapter<GetpartymemberItem> dangyuanAdapter;

	private GetalldridItem item;

	@Override
	protected void initVariables() {
		// Reads the item the activity stored under the same key; loadData and both "more"
		// listeners use it, so this must run before them.
		item = (GetalldridItem) getArguments().getSerializable("GetalldridItem");
	}

	@Override
	protected void showLoadingDialog() {

		rvGonggao.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Notice rows are divided in gray and member rows in white, and each divider takes its
		// size from its own dimension resource.
		rvGonggao.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_104c4c4c).sizeResId(R.dimen.height_explore_divider_1).build());


		rvDangyuan.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvDangyuan.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.white).sizeResId(R.dimen.height_explore_divider_10).build());

		tvTitle.setText("我的家");

	}

	@Override
	protected void initViewData() {

		// Each notice row shows the title and the create time after a "发布时间：" prefix.
		gonggaoAdapter = new LayoutItemAdapter<GetgridnoticedetaiItem>(getContext(), R.layout.jiawanggegonggao_adp) {

			@Override
			protected void convert(AdapterViewHolder holder, final GetgridnoticedetaiItem gonggao) {
				holder.setText(R.id.tv_title, gonggao.getTitle()).setText(R.id.tv_date, "发布时间：" + gonggao.getCreateTime());
				holder.getItemView().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HashMap<String, Object> map = new HashMap<>();
						// The clicked notice is passed to the detail screen under the key
						// "GetgridnoticedetaiItem".
						map.put("GetgridnoticedetaiItem", gonggao);
						IntentUtils.startActivity(getActivity(), JiaGonggaoxiangqingActivity.class, map);
					}
				});

			}
		};
		rvGonggao.setAdapter(gonggaoAdapter);

		dangyuanAdapter = new LayoutItemAdapter<GetpartymemberItem>(getContext(), R.layout.jiawanggedangyuan_adp) {

			@Override
			protected void convert(AdapterViewHolder holder, GetpartymemberItem item) {
				// Each text value passes through removeLineBreaks before it is shown, and the
				// photo loads with head_default as its placeholder.
				holder.setText(R.id.tv_username, removeLineBreaks(item.getName())).setText(R.id.tv_icard, removeLineBreaks(item.getIdCard())).setText(R.id.tv_phone, removeLineBreaks(item.getTelephone())).loadImageWithPlaceholder(R.id.iv_photo, item.getImage(), R.drawable.head_default).setText(R.id.tv_address, removeLineBreaks(item.getAddress()));
				holder.getItemView().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
			}
		};
		rvDangyuan.setAdapter(dangyuanAdapter);

	}

	@Override
	protected void initListeners() {
		// Both "more" buttons pass the current item on under "GetalldridItem", the same key this
		// fragment was given it under.
		tvGonggaomore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("GetalldridItem", item);
				IntentUtils.startActivity(getActivity(), JiaWanggegonggaoActivity.class, map);
			}
		});

		tvDangyuanmore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("GetalldridItem", item);
				IntentUtils.startActivity(getActivity(), JiaDangyuanActivity.class, map);
			}
		});

	}

	@Override
	protected void loadData() {
		// Example: with pageNo 1 and item type 3, the notice request is built from ("1", "20",
		// "3", null). The two requests are sent independently, and each list is filled by its own
		// callback.
		presenter.loadGonggao(JsonUtils.toJson(new GetgridnoticedetailParam(String.valueOf(pageNo), String.valueOf(20), String.valueOf(item.getType()), null)));
		presenter.loadDangyuan(JsonUtils.toJson(new GetpartymemberParam(String.valueOf(pageNo), String.valueOf(20), String.valueOf(item.getType()))));
	}

	@Override
	public void showGonggao(List<GetgridnoticedetaiItem> datas) {
		// gonggaoAdapter is created in initViewData, so that method must have run before this
		// callback.
		gonggaoAdapter.addAll(datas);
	}

	@Override
	public void showDangyuan(List<GetpartymemberItem> datas) {
		dangyuanAdapter.addAll(datas);
	}

	@Override
	public int getLayoutId() {
		return R.layout.jiawangge_frg;
	}
}
