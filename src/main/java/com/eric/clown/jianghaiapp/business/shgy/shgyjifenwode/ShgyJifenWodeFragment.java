/*
 * Builds a two-tab screen with a sliding tab strip above a ViewPager whose pages are
 * ShgyJifenWodeTab1Fragment and ShgyJifenWodeTab2Fragment. All setup happens in showLoadingDialog;
 * loadData and initListeners do nothing.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab1.ShgyJifenWodeTab1Fragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifenwode.tab2.ShgyJifenWodeTab2Fragment;
import com.eric.clown.jianghaiapp.components.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的积分
 */
public class ShgyJifenWodeFragment extends BaseFragment implements ShgyJifenWodeContract.ShgyJifenWodeView {

    private ShgyJifenWodeContract.ShgyJifenWodePresenter presenter=new ShgyJifenWodePresenterImpl(this);
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Pages are held here in the same order as the titles list built beside them, so index i of
     * each must refer to the same tab.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();

    @Override
    protected void showLoadingDialog() {
        List<String> TITLES = new ArrayList<>();

        fragments.add(new ShgyJifenWodeTab1Fragment());
        TITLES.add("积分兑换");

        fragments.add(new ShgyJifenWodeTab2Fragment());
        TITLES.add("商家活动");

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter=new TabFragmentPagerAdapter(getChildFragmentManager(), TITLES,fragments);
        vpMain.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps both alive when switching tabs.
        vpMain.setOffscreenPageLimit(1);
        // Bound after the adapter is set, since the strip takes its tab titles from the pager's
        // adapter.
        stlTitle.setViewPager(vpMain);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.shgyjifenwode_frg;
    }

}
