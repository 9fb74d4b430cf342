/*
 * Lists the cells of one GetfourcenterItem below a title and a header image. initVariables reads
 * the item and an id from the arguments, and showLoadingDialog sets up the RecyclerView.
 * initViewData then creates the adapter, and loadData fills it, sets the title and picks the
 * header drawable from the id. loadData relies on info and adapter already having been set by
 * those earlier hooks.
 */
package com.eric.clown.jianghaiapp.business.djzht.djzhtjiankangyixiaoshi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.GetfourcenterCellItem;
import com.eric.clown.jianghaiapp.bean.GetfourcenterItem;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

public class DjzhtJiankangyixiaoshiFragment extends BaseFragment implements DjzhtJiankangyixiaoshiContract.View {

    private DjzhtJiankangyixiaoshiContract.Presenter presenter;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Created in initViewData and null until then.
     */
    private LayoutItemAdapter<GetfourcenterCellItem> adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Both this and id come from the arguments that the hosting activity sets. id only selects the
     * header image.
     */
    private GetfourcenterItem info;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    private String id;

    public DjzhtJiankangyixiaoshiFragment() {
        presenter = new DjzhtJiankangyixiaoshiPresenter(this);
    }

    @Override
    protected void initVariables() {
        // getArguments() must be non-null here. The cast fails if "info" holds another type, and a
        // missing key leaves info null.
        info = (GetfourcenterItem) getArguments().getSerializable("info");
        id = getArguments().getString("id");
    }

    @Override
    protected void showLoadingDialog() {
        // No dialog is shown. The hook gives the list a vertical linear layout and a gray divider
        // between rows.
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_e5e6e7)
                .sizeResId(R.dimen.height_explore_divider_10)
                .build()
        );
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<GetfourcenterCellItem>(getContext(), R.layout.djzhtyiliaocell_adp) {
            @Override
            protected void convert(AdapterViewHolder holder, GetfourcenterCellItem item) {
                ImageView ivPhoto = holder.getView(R.id.iv_photo);
                // Each cell shows only an image, loaded from the item's detailContent string with
                // default options.
                ImageLoader.loadImage(DjzhtJiankangyixiaoshiFragment.this, ivPhoto, item.getDetailContent(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // Adds all cells of info in one call, so info and its list must be non-null by now.
        adapter.addAll(info.getList());
        tvTitle.setText(info.getBname());
        // the header image depends on which of the four centres was opened
        if ("1".equals(id)) {
            // Calling equals on the literal is null-safe, so a null id matches no branch, and an
            // id such as "5" leaves the layout's own image. For example, id "3" fails the first
            // two tests and sets djzht_fw_bg1.
            ivTitle.setImageResource(R.drawable.djzht_yiliao_bg1);
        } else if ("2".equals(id)) {
            ivTitle.setImageResource(R.drawable.djzht_jy_bg1);
        } else if ("3".equals(id)) {
            ivTitle.setImageResource(R.drawable.djzht_fw_bg1);
        } else if ("4".equals(id)) {
            ivTitle.setImageResource(R.drawable.djzht_jr_bg1);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.djzhtjiankangyixiaoshi_frg;
    }

}
