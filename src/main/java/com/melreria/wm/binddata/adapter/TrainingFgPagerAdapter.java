/*
 * Builds one TrainingFragment page per training category. Each page is titled with the category
 * name and receives that category's id. Page count and titles come from the list passed to the
 * constructor.
 */
package com.melreria.wm.binddata.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.mode.bean.TrainingCategory;
import com.melreria.wm.ui.fragment.TrainingFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainingFgPagerAdapter extends FragmentPagerAdapter {

    private List<TrainingCategory> dataList = new ArrayList<>();

    public TrainingFgPagerAdapter(FragmentManager fm, List<TrainingCategory> dataList) {
        super(fm);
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
        TrainingFragment fragment = TrainingFragment.newInstance();
        // Only the category id is passed, and it is set before the fragment is handed to the
        // pager.
        fragment.setId(dataList.get(i).getId());
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed on notifyDataSetChanged, so the pager
        // refreshes pages instead of reusing them by position.
        return POSITION_NONE;
    }

}
