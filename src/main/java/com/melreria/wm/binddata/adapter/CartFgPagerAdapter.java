/*
 * Supplies three shopping-cart pages, one ShoppingCartFragment per cart type, with tab titles
 * taken from string resources. A page position maps to its type through TYPES and to its title
 * through STATUS_STR, so both arrays must keep the same length and order.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.ShoppingCartFragment;

/**
 * desc：购物车Fragment适配器
 */
public class CartFgPagerAdapter extends FragmentPagerAdapter {
    /**
     * Maps page position to cart type, so position 0 is type 1 and position 2 is type 3.
     */
    private static final int[] TYPES = new int[]{1, 2, 3};
    /**
     * Filled once when the class is loaded, so Helper must already be able to read resources at
     * that point.
     */
    private static final String[] STATUS_STR = new String[]{Helper.getStr(R.string.supermarket_desc),
                                                            Helper.getStr(R.string.health_club_name),
                                                            Helper.getStr(R.string.supply)};
    public CartFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return STATUS_STR[position];
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    public int getType(int position){
        return TYPES[position];
    }

    /**
     * Creates a new fragment on each call. FragmentPagerAdapter calls getItem only for pages it
     * has not yet added.
     */
    private Fragment getFragment(int position){
        ShoppingCartFragment fragment = ShoppingCartFragment.newInstance();
        fragment.setType(TYPES[position]);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，调用notifyDataSetChanged()时页面会被刷新
        return PagerAdapter.POSITION_NONE;
    }
}
