/*
 * Pages through a set of CommentFragment tabs. Each tab is created fresh and given the type code
 * at its position, and the tab titles come from string resources.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.fragment.CommentFragment;

public class CommentFgPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TYPE = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Titles line up with TYPE by index and are resolved once, when the class is first loaded.
     */
    private static final String[] TYPE_STR = new String[]{Helper.getStr(R.string.all),
            Helper.getStr(R.string.goods),
            Helper.getStr(R.string.service),
            Helper.getStr(R.string.enjoy_health),
            Helper.getStr(R.string.forum),
            Helper.getStr(R.string.order),
            Helper.getStr(R.string.business),
            Helper.getStr(R.string.health_club_name),
            Helper.getStr(R.string.express)};

    public CommentFgPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TYPE_STR[position];
    }

    @Override
    public int getCount() {
        return TYPE.length;
    }

    /**
     * The type is set right after creation, before the fragment is returned to the pager.
     */
    private Fragment getFragment(int position) {
        CommentFragment fragment = CommentFragment.newInstance();
        fragment.setType(TYPE[position]);
        return fragment;
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
     * drops and re-adds them all.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
