/*
 * Shows five swipeable tab pages under a sliding tab strip. showLoadingDialog builds the pages and
 * titles, attaches them to the ViewPager through TabFragmentPagerAdapter, and links the tab strip
 * to the pager. initListeners watches page changes and triggers the birthday greeting. The
 * DjdtShengriFragment instance is kept in a field, so the same object is both a pager page and the
 * target of that call.
 */
package com.eric.clown.jianghaiapp.business.djdt.djdtmain2;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtdongtai.DjdtDongtaiFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtjiaofei.DjdtJiaofeiFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtjifen.DjdtJifenFragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyike2.DjdtSanhuiyike2Fragment;
import com.eric.clown.jianghaiapp.business.djdt.djdtshengri.DjdtShengriFragment;
import com.eric.clown.jianghaiapp.components.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DjdtMain2Fragment extends BaseFragment implements DjdtMain2Contract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private DjdtMain2Contract.Presenter presenter = new DjdtMain2Presenter(this);

    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * The adapter is given this list, and each showLoadingDialog call appends five more pages to
     * it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private DjdtShengriFragment shengriFragment = new DjdtShengriFragment();

    @Override
    public int getLayoutId() {
        return R.layout.djdtmain2_frg;
    }

    @Override
    protected void initListeners() {
        vpMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is the birthday tab
                if(position==2){
                    // This relies on shengriFragment being the third fragment added in
                    // showLoadingDialog. Reordering the pages there means changing this index.
                    shengriFragment.playBirthdayGreeting();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Nothing is fetched here; the pages are built in showLoadingDialog instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void showLoadingDialog() {
        // Titles are added in the same order as fragments, so index i of one list matches index i
        // of the other.
        List<String> titles = new ArrayList<>();

        fragments.add(new DjdtDongtaiFragment());
        titles.add("推荐");

        fragments.add(new DjdtSanhuiyike2Fragment());
        titles.add("三会一课");

        fragments.add(shengriFragment);
        titles.add("党员生日");

        fragments.add(new DjdtJiaofeiFragment());
        titles.add("党员缴费");

        fragments.add(new DjdtJifenFragment());
        titles.add("党员积分");

        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(),titles,fragments);
        vpMain.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive. Pages further away may have their
        // views destroyed and rebuilt when the user swipes back to them.
        vpMain.setOffscreenPageLimit(1);
        // This needs the adapter already set, because the tab strip takes its tabs and titles from
        // it.
        stlTitle.setViewPager(vpMain);
    }
}
