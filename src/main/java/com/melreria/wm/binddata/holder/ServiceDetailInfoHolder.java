/*
 * Holds a tab strip and a pager that sizes to its content for the service detail list. The
 * constructor only finds the two views. setData creates the fragment pages for a service and goods
 * id and links the tabs to the pager.
 */
package com.melreria.wm.binddata.holder;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.ServiceFgPagerAdapter;
import com.melreria.wm.ui.view.WrapViewPager;

public class ServiceDetailInfoHolder extends RecyclerView.ViewHolder {
    private TabLayout tabLayout;
    private WrapViewPager viewPager;

    public ServiceDetailInfoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_service_detail_info, parent, false));
    }

    public ServiceDetailInfoHolder(View itemView) {
        super(itemView);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
        viewPager = (WrapViewPager) itemView.findViewById(R.id.viewPager);
    }

    /**
     * Each call builds a new ServiceFgPagerAdapter. setupWithViewPager takes its tabs from the
     * pager's current adapter, so it comes after setAdapter.
     */
    public void setData(FragmentManager fm, String serviceId, String goodsId) {
        ServiceFgPagerAdapter adapter = new ServiceFgPagerAdapter(fm, serviceId, goodsId);
        // The limit equals the page count, so every page stays alive when tabs switch. For
        // example, with 3 pages the limit is 3, which covers every neighbour of any page.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public WrapViewPager getViewPager() {
        return viewPager;
    }
}
