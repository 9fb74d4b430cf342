/*
 * Shows a two-column grid of teams, each with a title and an image. BaseFragment drives the hooks
 * overridden here. The grid and dividers are configured, the adapter is attached, the listener is
 * wired, and then loadData asks the presenter for the list. The presenter calls showTeams back,
 * and that replaces the adapter's contents. The presenter is built at field initialisation with
 * this fragment as its view, so both objects live and die together.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgypingbi;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.ExcellentteamItem;
import com.eric.clown.jianghaiapp.business.shgy.shgytuanduipinbi.ShgyTuanduipinbiActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.DensityUtils;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;
import com.dalsarix.adapter.divider.HorizontalDividerItemDecoration;
import com.dalsarix.adapter.divider.VerticalDividerItemDecoration;

import java.util.List;

public class ShgyPingbiFragment extends BaseFragment implements PingbiContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built eagerly so it already exists when loadData runs; the presenter keeps a reference to
     * this fragment for its callbacks.
     */
    private PingbiContract.Presenter presenter = new ShgyPingbiPresenter(this);
    private LayoutItemAdapter<ExcellentteamItem> adapter;

    @Override
    protected void showLoadingDialog() {
        // Sets a two-column grid layout with horizontal and vertical dividers whose color and size
        // come from resources.
        rvItem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvItem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
        rvItem.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build());
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<ExcellentteamItem>(getContext(), R.layout.shgypingbi_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, ExcellentteamItem data) {
                holder.setText(R.id.tv_title, data.getTitle());
                // Image width is half of the screen width minus 150 dp, in pixels. For example, a
                // 1080 px screen at density 3 gives (1080 - 450) / 2 = 315.
                int width = (ImageOptions.getScreenWidth() - DensityUtils.dp2px(150.0F)) / 2;
                ImageLoader.loadImageFitWidth(ShgyPingbiFragment.this, (ImageView) holder.getView(R.id.iv_photo), data.getImages(), width);
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        tvGuize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking tvGuize opens ShgyTuanduipinbiActivity; this screen passes no extras.
                IntentUtils.startActivity(getActivity(), ShgyTuanduipinbiActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The request body is the JSON form of an empty NoneParam.
        presenter.loadTeams(
                JsonUtils.toJson(new NoneParam())
        );
    }

    @Override
    public void showTeams(List<ExcellentteamItem> teamItems) {
        // Called from the presenter's response callback; it swaps the whole list rather than
        // appending, so repeated loads do not duplicate rows.
        adapter.replaceAll(teamItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shgypingbi_frg;
    }


}
