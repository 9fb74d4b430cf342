/*
 * Shows a titled list of guide images for one guide type. The type and title come from the
 * fragment arguments. loadData serializes the type into a request body for the presenter, which
 * later calls showGuides to append the returned entries to the adapter. Each row loads only its
 * entry's image.
 */
package com.eric.clown.jianghaiapp.business.fwzn.fwzngongqingfu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class FwznGongqingfuFragment extends BaseFragment implements FwznGongqingfuContract.View2
{
  @BindView(R.id.rv_item) RecyclerView rvItem;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.ll_main) LinearLayout llMain;

  /**
   * The presenter holds this fragment as its view, so results come back through showGuides.
   */
  private FwznGongqingfuContract.Presenter presenter = new FwznGongqingfuPresenter(this);
  private LayoutItemAdapter<GetserviceguidecontentbytypeInfo> adapter;
  private String type="1";private String name = "";

  /**
   * Bundle.getString returns null for an absent key, so these reads replace the defaults above
   * even when the activity passed no extra.
   */
  @Override protected void initVariables() {
    type = getArguments().getString("type");
    name = getArguments().getString("name");
  }

  /**
   * Besides setting the title, this gives the list a vertical layout and a divider whose colour
   * and height come from resources.
   */
  @Override protected void showLoadingDialog() {
    rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvItem.addItemDecoration(
        new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000)
            .sizeResId(R.dimen.height_explore_divider_1)
            .build());

    tvTitle.setText(name);
  }

  @Override protected void initViewData() {
    // Each row inflates fwznqita_adp and binds only iv_photo, so no other field of the entry is
    // shown.
    adapter=new LayoutItemAdapter<GetserviceguidecontentbytypeInfo>(getContext(),R.layout.fwznqita_adp) {
      @Override protected void convert(AdapterViewHolder holder, final GetserviceguidecontentbytypeInfo item) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_photo);
        ImageLoader.loadImage(FwznGongqingfuFragment.this,iv,item.getImages(), ImageOptions.defaultOptions());
      }
    };
    rvItem.setAdapter(adapter);

  }

  @Override protected void loadData() {
    // The body is the JSON form of a parameter object built from type, and the reply arrives
    // asynchronously through showGuides.
    presenter.loadGuides(JsonUtils.toJson(new GetserviceguidecontentbytypeParam(type)));
  }

  @Override protected void initListeners() {

  }

  @Override public int getLayoutId() {
    return R.layout.fwzngongqingfu_frg;
  }

  @Override public void showGuides(List<GetserviceguidecontentbytypeInfo> result) {
    // addAll appends, so a second load adds its entries after those already shown rather than
    // replacing them.
    adapter.addAll(result);
  }
}
