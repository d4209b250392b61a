/*
 * Lays out the order screen as tabs over a ViewPager of pages from OrderFgPagerAdapter. Binding
 * happens in inflateLayout, but the pager and tabs are only set up when the owner later calls
 * initWidget with a FragmentManager, so that call must follow inflateLayout.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.OrderFgPagerAdapter;
import com.melreria.wm.ui.view.TitleBarLayout;

public class MyOrderVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_my_order, parent,false);
        ButterKnife.bind(this,view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    /**
     * Calling this before inflateLayout throws, because viewPager is still null.
     */
    public void initWidget(FragmentManager mFragmentManager){
        OrderFgPagerAdapter mPagerAdapter = new OrderFgPagerAdapter(mFragmentManager);
        // Keeps all pages alive by setting the offscreen limit to the page count; with 4 pages, up
        // to 4 neighbours on each side stay loaded.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewPager.setAdapter(mPagerAdapter);
        // Needs the adapter already set so the tabs match its pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
