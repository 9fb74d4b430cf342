/*
 * Shows a list of point items as images. The "type" argument picks which of the presenter's three
 * requests loadData sends. The presenter answers through the matching show method, and each show
 * method appends the items to one adapter. The RecyclerView gets its layout manager and divider in
 * showLoadingDialog and its adapter in initViewData.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenrule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.PointruleItem;
import com.eric.clown.jianghaiapp.param.MypointsParam;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.ImageLoader;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.dalsarix.adapter.LayoutItemAdapter;
import com.dalsarix.adapter.AdapterViewHolder;

import java.util.List;

public class DjdtJifenRuleFragment extends BaseFragment implements DjdtJifenRuleContract.View2 {

    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    //类型：0为积分规则，非0为积分明细
    private int type;
    /**
     * Created together with the fragment and given this fragment as its view, so responses come
     * back to the show methods below.
     */
    private DjdtJifenRuleContract.Presenter presenter = new DjdtJifenRulePresenter(this);
    private LayoutItemAdapter<PointruleItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenrule_frg;
    }

    @Override
    protected void initVariables() {
        type = getArguments().getInt("type");
    }

    @Override
    protected void showLoadingDialog() {
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItem.addItemDecoration(new com.dalsarix.adapter.divider.HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray_00000000).sizeResId(R.dimen.height_explore_divider_0).build());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViewData() {
        adapter = new LayoutItemAdapter<PointruleItem>(getContext(), R.layout.image_adp) {
            // Each row shows only the item's images value, loaded into iv_photo; no other
            // PointruleItem field is displayed.
            @Override
            protected void convert(AdapterViewHolder holder, PointruleItem item) {
                ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_photo);
                ImageLoader.loadImage(DjdtJifenRuleFragment.this, ivPhoto, item.getImages(), ImageOptions.defaultOptions());
            }
        };
        rvItem.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Example: type 0 sends the rules request with a NoneParam body; any other type goes on to
        // hasType(), which chooses between the personal points request and the social-good points
        // request. Both of those send the user id with the same fixed "1" and "10" arguments.
        if (type == 0) {
            presenter.requestPointRule(JsonUtils.toJson(new NoneParam()));
        } else if (hasType()) {
            presenter.requestMyPoints(JsonUtils.toJson(new MypointsParam(String.valueOf(getUserInfo().getId()), "1", "10")));
        } else {
            presenter.requestSocialGoodPoints(JsonUtils.toJson(new MypointsParam(String.valueOf(getUserInfo().getId()), "1", "10")));
        }
    }

    @Override
    public void showRules(List<PointruleItem> ruleList) {
        // The show methods use the adapter created in initViewData, so it has to exist before a
        // response arrives.
        adapter.addAll(ruleList);
    }

    @Override
    public void showMyPoints(List<PointruleItem> ruleList) {
        adapter.addAll(ruleList);
    }

    @Override
    public void showSocialGoodPoints(List<PointruleItem> ruleList) {
        adapter.addAll(ruleList);
    }
}
