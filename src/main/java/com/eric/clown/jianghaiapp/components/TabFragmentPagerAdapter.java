/*
 * A ViewPager adapter that serves fragments and tab titles from two parallel lists by position.
 * The page count comes from the fragments list, so the titles list needs at least as many entries.
 */
package com.eric.clown.jianghaiapp.components;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：带标题的Fragment分页适配器
 */

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final ArrayList<Fragment> fragments;

    /**
     * The caller's lists are stored themselves; both must line up index by index.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles with the same position as fragments; a shorter titles list fails here.
        return titles.get(position);
    }
}
