/*
 * Shows three volunteer pages in a swipeable pager with a sliding tab strip above it.
 * initListeners builds the page list and a matching title list in the same order, wraps them in a
 * TabFragmentPagerAdapter on the child fragment manager, and links the tab strip to the pager.
 */
package com.eric.clown.jianghaiapp.business.shgy.shgymain2;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyfuwudui.ShgyFuwuduiFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyjifen.ShgyJifenFragment;
import com.eric.clown.jianghaiapp.business.shgy.shgyshijihuodong.ShgyShijianhuodongFragment;
import com.eric.clown.jianghaiapp.components.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShgyMain2Fragment extends BaseFragment implements ShgyMain2Contract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_titleimg)
    FrameLayout flTitleimg;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private ShgyMain2Contract.Presenter presenter = new ShgyMain2Presenter(this);
    private TabFragmentPagerAdapter adapter;
    /**
     * A field, so each initListeners call appends three more pages, while the title list is
     * rebuilt locally each time.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shgymain2_frg;
    }

    @Override
    protected void initListeners() {

        // Index i of title labels index i of fragments, so add or reorder both together.
        List<String> title = new ArrayList<>();
        fragments.add(new ShgyShijianhuodongFragment());
        title.add("公益活动");
        fragments.add(new ShgyFuwuduiFragment());
        title.add("志愿者服务队");
        fragments.add(new ShgyJifenFragment());
        title.add("志愿者积分");
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), title, fragments);
        vpMain.setAdapter(adapter);
        // With three pages, a limit of two keeps every page alive: on page 0, pages 1 and 2 stay
        // created.
        vpMain.setOffscreenPageLimit(2);
        // Comes after setAdapter because the tab strip reads its tabs from the pager's adapter.
        stlTitle.setViewPager(vpMain);
    }

    @Override
    protected void loadData() {

    }
}
