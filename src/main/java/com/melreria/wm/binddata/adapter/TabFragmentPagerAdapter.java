/*
 * Drives a ViewPager with five fixed tabs and builds a new fragment through each tab class's
 * newInstance for the position asked.
 */
package com.melreria.wm.binddata.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melreria.wm.ui.fragment.TabBusinessFragment;
import com.melreria.wm.ui.fragment.TabDiscoveryFragment;
import com.melreria.wm.ui.fragment.TabHealthyFragment;
import com.melreria.wm.ui.fragment.TabHomeFragment;
import com.melreria.wm.ui.fragment.TabMineFragment;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The order is fixed: 0 home, 1 healthy, 2 discovery, 3 business, 4 mine.
        if (position == 0){
            return TabHomeFragment.newInstance();
        }else if (position == 1){
            return TabHealthyFragment.newInstance();
        }else if (position == 2){
            return TabDiscoveryFragment.newInstance();
        }else if (position == 3){
            return TabBusinessFragment.newInstance();
        }else if (position == 4){
            return TabMineFragment.newInstance();
        }
        // getCount is 5, so only positions 0 to 4 are requested.
        return null;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged
        // and instantiate each one again.
        return POSITION_NONE;
    }
}
