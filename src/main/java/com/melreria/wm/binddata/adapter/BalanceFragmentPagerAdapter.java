/*
 * Supplies the two tabs of a balance ViewPager, each a BalanceRecordFragment whose record type
 * comes from TYPES at the same index. Tab 0 is expenditure with type 2, and tab 1 is income with
 * type 1. TITLES and TYPES must therefore stay the same length and order.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.BalanceRecordFragment;

public class BalanceFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The titles are resolved through Helper.getStr only once, when the class is first
     * initialised.
     */
    private static final String[] TITLES = {Helper.getStr(R.string.expenditure),
            Helper.getStr(R.string.income)};

    private static final int[] TYPES = {2, 1};

    public BalanceFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BalanceRecordFragment fragment = new BalanceRecordFragment();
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
        // POSITION_NONE makes the ViewPager treat every current page as changed whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
