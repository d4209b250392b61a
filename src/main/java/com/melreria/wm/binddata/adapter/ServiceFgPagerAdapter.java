/*
 * Provides two ServiceInfoFragment tabs, one for the set-meal detail and one for the purchase
 * info, each given its own text from the constructor.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.ServiceInfoFragment;

public class ServiceFgPagerAdapter extends FragmentPagerAdapter {

    /**
     * The titles are resolved once, when the class loads, and are not refreshed later; the array
     * length also fixes the page count at 2.
     */
    private static final String[] TITLE = new String[]{Helper.getStr(R.string.set_meal_detail), Helper.getStr(R.string.buy_info)};

    private String setMealDetail;
    private String buyInfo;

    public ServiceFgPagerAdapter(FragmentManager fm, String setMealDetail, String buyInfo) {
        super(fm);
        this.setMealDetail = setMealDetail;
        this.buyInfo = buyInfo;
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
        return TITLE[position];
    }

    /**
     * 页面数量
     */
    @Override
    public int getCount() {
        return TITLE.length;
    }

    private ServiceInfoFragment getFragment(int position) {
        ServiceInfoFragment fragment = ServiceInfoFragment.newInstance();
        // Index 0 gets the set-meal text and index 1 the purchase info; since getCount is 2, no
        // other index reaches here.
        if (0 == position)
            fragment.setInfo(setMealDetail);
        else if (1 == position)
            fragment.setInfo(buyInfo);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as changed when notifyDataSetChanged runs.
        return POSITION_NONE;
    }
}
