/*
 * Supplies four order-list tabs to a ViewPager. Each tab is an OrderFragment given the status code
 * at the same index of STATUS, and its title is the matching STATUS_STR entry.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.OrderFragment;

public class OrderFgPagerAdapter extends FragmentPagerAdapter {
    /**
     * Resolved once when the class initialises; entry i is the title for STATUS[i], so both arrays
     * must stay the same length and order.
     */
    private static final String [] STATUS_STR = {Helper.getStr(R.string.all),
            Helper.getStr(R.string.wait_pay), Helper.getStr(R.string.wait_use),
            Helper.getStr(R.string.wait_comment)};
    private static final int [] STATUS = {0, 1, 2, 3};
    public OrderFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    @Override
    public int getCount() {
        return STATUS.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return STATUS_STR[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed so the ViewPager re-evaluates all pages on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
    private Fragment getFragment(int position) {
        OrderFragment fragment = OrderFragment.newInstance();
        fragment.setType(STATUS[position]);
        return fragment;
    }
}
