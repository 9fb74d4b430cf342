/*
 * Shows ServicestarItem entries in a vertical list and opens the rules screen when the tv_guize
 * label is tapped. The presenter is created during construction with this fragment as its view.
 * loadData asks the presenter for the list, sending a JSON body built from NoneParam. The
 * presenter later calls showServices, which passes the items to the adapter that initViewData
 * placed on rvItem. The bound views must exist before any overridden hook runs, because each hook
 * dereferences them.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixing;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ServicestarItem;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwuzhixingguize.ShgyFuwuzhixingguizeActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class ShgyFuwuzhixingFragment extends BaseFragment implements ShgyFuwuzhixingContract.View2{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built during field initialisation, so the presenter holds this fragment as its view from the
     * start; the presenter constructor's non-null check always passes because this is never null.
     */
    private ShgyFuwuzhixingContract.Presenter presenter = new ShgyFuwuzhixingPresenter(this);

    private LayoutItemAdapter<ServicestarItem> adapter;

    @Override
    protected void showLoadingDialog() {

        // Configures rvItem with a vertical LinearLayoutManager and a divider sized by
        // height_explore_divider_10 in colour gray_00000000; each call adds another decoration, so
        // running this twice would stack the divider spacing.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).
                colorResId(R.color.gray_00000000).
                sizeResId(R.dimen.height_explore_divider_10).
                build());
    }

    @Override
    protected void initViewData() {
        // Each row inflates shgyfuwuzhixing_adp, and convert fills it per item: the slogan goes
        // into tv_content, the name into tv_name, and the images value is loaded into iv_photo.
        adapter = new LayoutItemAdapter<ServicestarItem>(getContext(), R.layout.shgyfuwuzhixing_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, ServicestarItem item) {
                holder.setText(R.id.tv_content, item.getFslogan());
                holder.setText(R.id.tv_name, item.getFname());
                holder.loadImage(R.id.iv_photo, item.getImages());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvGuize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ShgyFuwuzhixingguizeActivity, whose fragment lists ServicestarruleItem
                // images fetched by the sibling presenter.
                IntentUtils.startActivity(getActivity(), ShgyFuwuzhixingguizeActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // NoneParam serialised by JsonUtils becomes the POST body; the result is not returned here
        // but arrives later through showServices.
        presenter.requestServices(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public void showServices(List<ServicestarItem> services) {
        // Reached from the presenter only when the response code is 000000; adapter is created in
        // initViewData, so if that has not run yet, this throws a NullPointerException.
        adapter.addAll(services);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment; it must contain every id bound above, or binding
        // fails.
        return R.layout.shgyfuwuzhixing_frg;
    }
}
