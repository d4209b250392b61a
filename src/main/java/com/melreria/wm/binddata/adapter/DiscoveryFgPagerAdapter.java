/*
 * Supplies the three top-level discovery tabs. Position 0 is the discount page, 1 the focus page
 * and 2 the notice page. Each title comes from TITLES at the same index.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.DiscountFragment;
import com.melreria.wm.ui.fragment.FocusFragment;
import com.melreria.wm.ui.fragment.NoticeFragment;

public class DiscoveryFgPagerAdapter extends FragmentPagerAdapter {
    /**
     * Resolved once at class initialization. Its length drives getCount, so adding a tab needs
     * both a title here and a case in getItem.
     */
    private static final String[] TITLES = new String[] { Helper.getStr(R.string.discount), Helper.getStr(R.string.focus), Helper.getStr(R.string.notice) };

    public DiscoveryFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 fall through to the default branch and return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = DiscountFragment.newInstance();
                break;
            case 1:
                fragment = FocusFragment.newInstance();
                break;
            case 2:
                fragment = NoticeFragment.newInstance();
                break;
            default:
                break;
        }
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
        // Makes ViewPager treat every page as changed on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
