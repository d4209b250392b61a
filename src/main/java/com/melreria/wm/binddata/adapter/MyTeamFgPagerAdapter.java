/*
 * Supplies a two-tab pager in which each tab is a MyTeamFragment given its type through setType.
 * TITLES and TYPES are parallel arrays indexed by page position, and getCount uses TITLES.length.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.MyTeamFragment;

public class MyTeamFgPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {Helper.getStr(R.string.my_spread),Helper.getStr(R.string.my_team)};
    private static final int[] TYPES = {1,2};

    public MyTeamFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        MyTeamFragment fragment = new MyTeamFragment();
        fragment.setType(TYPES[position]);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed whenever
        // notifyDataSetChanged is called, so all pages are re-added.
        return POSITION_NONE;
    }
}
