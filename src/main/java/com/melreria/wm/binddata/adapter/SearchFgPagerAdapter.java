/*
 * Supplies one SearchFragment page for each entry of a fixed type table. Each page is titled with
 * SearchResult's name for its type, and page index and type can be mapped in both directions.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.mode.bean.SearchResult;
import com.melreria.wm.ui.fragment.SearchFragment;

public class SearchFgPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page order follows this table, and getCurType and getPosition translate through it, so
     * reordering it moves titles and fragments together.
     */
    private static final int[] TYPE = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};

    public SearchFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 得到每个item
     */
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return SearchResult.getTypeStr(TYPE[position]);
    }

    /**
     * 页面数量
     */
    @Override
    public int getCount() {
        return TYPE.length;
    }

    private Fragment getFragment(int position) {
        SearchFragment fragment = SearchFragment.newInstance();
        fragment.setType(TYPE[position]);
        return fragment;
    }

    public int getCurType(int position) {
        try {
            return TYPE[position];
        } catch (Exception e) {
            return -1;
        }
    }

    public int getPosition(int type) {
        for (int i = 0; i < TYPE.length; i++) {
            if (TYPE[i] == type) {
                return i;
            }
        }
        // Returns -1 when the type is not in the table; otherwise the first matching index.
        return -1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no page keeps its place, so notifyDataSetChanged
        // drops and re-adds every page.
        return POSITION_NONE;
    }
}
