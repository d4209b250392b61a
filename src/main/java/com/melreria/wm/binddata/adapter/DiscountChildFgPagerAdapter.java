/*
 * Supplies three tab pages. Each page is a new DiscountChildFragment that gets the type code at
 * its index in TYPES, and its title comes from TITLES at the same index.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.DiscountChildFragment;

public class DiscountChildFgPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the type code handed to the page at each position. The code 2 is skipped, so position
     * 2 gets type 3. getCount reads this array and getPageTitle indexes TITLES, so both arrays
     * must keep the same length.
     */
    private static final int[] TYPES = new int[] { 0, 1, 3 };
    /**
     * The titles are resolved once, when the class is initialized.
     */
    private static final String[] TITLES = new String[] { Helper.getStr(R.string.recommend), Helper.getStr(R.string.supermarket_desc), Helper.getStr(R.string.other) };

    public DiscountChildFgPagerAdapter(FragmentManager fm) {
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
        DiscountChildFragment discountChildFragment = DiscountChildFragment.newInstance();
        discountChildFragment.setType(TYPES[position]);
        return discountChildFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged, so it rebuilds them.
        return POSITION_NONE;
    }
}
