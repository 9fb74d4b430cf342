/*
 * Shows three tab pages in a ViewPager with a sliding tab strip linked to it. The page fragments
 * and their titles are built in showLoadingDialog, and neither the presenter nor loadData takes
 * part in loading content.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab1.DjdtJifenWodeTab1Fragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab2.DjdtJifenWodeTab2Fragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifenwode.tab3.DjdtJifenWodeTab3Fragment;
import com.eric.clown.jianghaiapp.components.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DjdtJifenWodeFragment extends BaseFragment implements DjdtJifenWodeContract.View2 {

    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private TabFragmentPagerAdapter tabAdapter;
    private DjdtJifenWodeContract.Presenter presenter = new DjdtJifenWodePresenter(this);
    /**
     * Filled in the same order as the titles list, so page i gets title i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.djdtjifenwode_frg;
    }

    @Override
    protected void showLoadingDialog() {
        List<String> titles = new ArrayList<>();
        fragments.add(new DjdtJifenWodeTab1Fragment());
        titles.add("优惠券");
        fragments.add(new DjdtJifenWodeTab2Fragment());
        titles.add("积分兑换");
        fragments.add(new DjdtJifenWodeTab3Fragment());
        titles.add("商家活动");
        // Uses the child fragment manager because the pages live inside this fragment.
        tabAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        vpMain.setAdapter(tabAdapter);
        // With three pages, a limit of 2 keeps every page created: from any page, the other two
        // are at most two positions away.
        vpMain.setOffscreenPageLimit(2);
        // Linked after the adapter is set so the strip can read the page titles and count.
        stlTitle.setViewPager(vpMain);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
    }
}
