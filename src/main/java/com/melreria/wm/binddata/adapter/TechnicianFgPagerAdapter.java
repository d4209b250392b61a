/*
 * Builds one TechnicianFragment page per technician category. Each page's title is the category
 * name. Each fragment receives the shared hcId plus that category's id. The count and titles both
 * read the same list, so a page's position is its index in that list.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.mode.bean.TechnicianCategory;
import com.melreria.wm.ui.fragment.TechnicianFragment;

import java.util.ArrayList;
import java.util.List;

public class TechnicianFgPagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, and that list
     * supplies the page count, titles and ids.
     */
    private List<TechnicianCategory> dataList = new ArrayList<>();
    private String hcId;

    public TechnicianFgPagerAdapter(FragmentManager fm,String hcId, List<TechnicianCategory> dataList) {
        super(fm);
        this.hcId = hcId;
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return dataList.get(position).getName();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    private Fragment getFragment(int i){
        TechnicianFragment fragment = TechnicianFragment.newInstance();
        // Both ids are handed to the fragment before it is returned to the pager, so they are set
        // before the fragment is attached.
        fragment.setId(hcId,dataList.get(i).getId());
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every existing page as stale after
        // notifyDataSetChanged, so pages are refreshed rather than kept at their old positions.
        return POSITION_NONE;
    }

}
