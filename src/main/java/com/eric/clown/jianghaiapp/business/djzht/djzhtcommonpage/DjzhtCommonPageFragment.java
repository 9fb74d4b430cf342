/*
 * Shows a list of FivesiteInfo images for one numeric type. The type comes from the fragment
 * arguments and is sent to the presenter as a FivesiteInfoParm in loadData. The returned list goes
 * into a RecyclerView adapter whose rows load each entry's detail as an image, and the first
 * entry's name becomes the title.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtcommonpage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.FivesiteInfo;
import com.eric.clown.jianghaiapp.param.FivesiteInfoParm;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjzhtCommonPageFragment extends BaseFragment implements CommonPageContract.CommonPageView {
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    private CommonPageContract.CommonPagePresenter presenter = new CommonPagePresenterImpl(this);
    private LayoutItemAdapter<FivesiteInfo> adapter;
    /**
     * Holds the value from the arguments; the hosting activity puts 1 there when the intent had no
     * type.
     */
    private int type;

    @Override
    protected void initVariables() {
        // Needs the arguments Bundle to have been set, as DjzhtCommonPageActivity does; if it is
        // missing, getArguments() returns null and this throws.
        type = getArguments().getInt("type");
    }

    @Override
    protected void showLoadingDialog() {
        // Sets up the RecyclerView as a vertical list with a gray divider between rows.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_e5e6e7)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());

    }


    @Override
    protected void initViewData() {
        // Each row inflates djzhtyiliaocell_adp and loads the entry's detail field into iv_photo
        // with the default image options.
        adapter = new LayoutItemAdapter<FivesiteInfo>(getContext(), R.layout.djzhtyiliaocell_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, FivesiteInfo data) {
                ImageView im = (ImageView) holder.getView(R.id.iv_photo);
                ImageLoader.loadImage(DjzhtCommonPageFragment.this, im, data.getDetail(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        presenter.requestData(JsonUtils.toJson(new FivesiteInfoParm(type)));
    }


    @Override
    public void showList(List<FivesiteInfo> list) {
        // An empty list changes nothing, so the adapter and the title keep whatever they showed
        // before.
        if (list.size() > 0) {
            adapter.addAll(list);
            // The title only uses the first entry; with three entries, only the first entry's name
            // is shown.
            tvTitle.setText(list.get(0).getName());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtjiankangyixiaoshi_frg;
    }
}
