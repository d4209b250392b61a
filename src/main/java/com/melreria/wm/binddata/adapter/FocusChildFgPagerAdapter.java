/*
 * Supplies four focus tabs. Each tab is a new FocusChildFragment that gets the type code at its
 * index in TYPES, with its title taken from TITLES at that index.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.FocusChildFragment;

public class FocusChildFgPagerAdapter extends FragmentPagerAdapter {

    /**
     * The codes run from 0 to 3, so each position equals its type. getCount reads this array while
     * titles come from TITLES, so both arrays must keep the same length.
     */
    private static final int[] TYPES = new int[] { 0, 1, 2, 3 };
    /**
     * The titles are resolved once, when the class is initialized.
     */
    private static final String[] TITLES = new String[] { Helper.getStr(R.string.recommend), Helper.getStr(R.string.supermarket_desc), Helper.getStr(R.string.health_club_name), Helper.getStr(R.string.other) };

    public FocusChildFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    public Fragment getFragment(int position) {
        FocusChildFragment focusChildFragment = FocusChildFragment.newInstance();
        focusChildFragment.setType(TYPES[position]);
        return focusChildFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
