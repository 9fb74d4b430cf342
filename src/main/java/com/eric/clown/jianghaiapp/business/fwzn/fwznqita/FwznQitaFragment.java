/*
 * Shows a vertical list of guide images. loadData builds a request parameter with type "6", turns
 * it into JSON and gives it to the presenter. The presenter later calls showGuides, which adds the
 * results to the adapter made in initViewData. Each row shows only the item's images, loaded
 * through ImageLoader.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwznqita;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetserviceguidecontentbytypeInfo;
import com.eric.clown.jianghaiapp.param.GetserviceguidecontentbytypeParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class FwznQitaFragment extends BaseFragment implements FwznQitaContract.View2 {

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    private FwznQitaContract.Presenter presenter;
    private LayoutItemAdapter<GetserviceguidecontentbytypeInfo> adapter;

    public FwznQitaFragment() {
        // The presenter is created with this fragment as its view, so it exists from construction
        // on, before any views are bound.
        presenter = new FwznQitaPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fwznqita_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Sets up the RecyclerView here: a vertical linear layout and a divider whose color and
        // height come from resources.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_1)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetserviceguidecontentbytypeInfo>(getContext(), R.layout.fwznqita_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetserviceguidecontentbytypeInfo item) {
                // Each row binds only the photo view; no other item field is displayed.
                ImageView iv = (ImageView) holder.getView(R.id.iv_photo);
                ImageLoader.loadImage(FwznQitaFragment.this, iv, item.getImages(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        GetserviceguidecontentbytypeParam param = new GetserviceguidecontentbytypeParam("6");
        String paramStr = JsonUtils.toJson(param);
        presenter.requestGuides(paramStr);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showGuides(List<GetserviceguidecontentbytypeInfo> resultList) {
        // Appends and does not replace, so each call adds to the rows already shown. adapter is
        // created in initViewData, so that method must have run before results arrive.
        adapter.addAll(resultList);
    }
}
