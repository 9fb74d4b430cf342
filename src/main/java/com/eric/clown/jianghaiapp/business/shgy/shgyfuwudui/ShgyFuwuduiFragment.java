/*
 * Shows volunteer entries as a two-column grid of title-and-icon cells, and opens an image screen
 * when an entry is tapped. loadData serializes an empty NoneParam to JSON and hands it to the
 * presenter. The presenter calls showVolunteers back with the parsed list, which goes to the
 * adapter built in initViewData. The presenter is created with this fragment as its view as soon
 * as the fragment object is constructed.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetvolunteerItem;
import com.eric.clown.jianghaiapp.business.image.ImageActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.HashMap;
import java.util.List;

public class ShgyFuwuduiFragment extends BaseFragment implements ShgyFuwuduiContract.View2 {

    private ShgyFuwuduiContract.Presenter presenter = new ShgyFuwuduiPresenter(this);
    private LayoutItemAdapter<GetvolunteerItem> adapter;

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @Override
    public int getLayoutId() {
        return R.layout.shgyfuwudui_frg;
    }

    @Override
    protected void showLoadingDialog() {
        // Two spans per row. Both divider decorations use the same colour and size resources, so
        // cells are spaced evenly across and down.
        rvItem.setLayoutManager(new GridLayoutManager(this.getActivity(),2));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_10).build());
    }

    @Override
    protected void initViewData() {
        // Each cell is bound from one item: the title goes to tv_content and the icon URL is
        // loaded into iv_main.
        adapter = new LayoutItemAdapter<GetvolunteerItem>(getContext(), R.layout.shgyfuwudui_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, final GetvolunteerItem item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.loadImage(R.id.iv_main, item.getIcon());
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An entry with null content opens nothing. Otherwise the content is
                        // passed as the photourl extra, together with the title and a fixed title
                        // drawable.
                        if(item.getContent()!=null) {
                            HashMap<String,Object> map = new HashMap<String,Object>();
                            map.put("titleId", R.drawable.fwzn_zyzfwdxq_title);
                            map.put("title", item.getTitle());
                            map.put("photourl", item.getContent());
                            IntentUtils.startActivity(getActivity(), ImageActivity.class, map);
                        }
                    }
                });
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

        NoneParam param = new NoneParam();
        presenter.loadVolunteers(JsonUtils.toJson(param));
    }

    @Override
    public void showVolunteers(List<GetvolunteerItem> volunteers) {
        // adapter is only assigned in initViewData, so that method must have run before this
        // callback arrives, or this line throws on a null adapter.
        adapter.addAll(volunteers);
    }
}
