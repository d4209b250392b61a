/*
 * Hosts the discount tabs: a ViewPager filled by DiscountChildFgPagerAdapter and a TabLayout that
 * mirrors its pages. inflateLayout binds the views and keeps the Unbinder. initWidget must follow
 * it and needs a FragmentManager from the owner, and unBind releases the bindings.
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
import butterknife.Unbinder;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.DiscountChildFgPagerAdapter;

public class DiscountFgVu implements Vu {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public View view;

    private Unbinder unbinder;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_discount, container, false);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    public void initWidget(FragmentManager fragmentManager) {
        DiscountChildFgPagerAdapter adapter = new DiscountChildFgPagerAdapter(fragmentManager);
        // Setting the offscreen limit to the page count keeps every page alive once created, so
        // switching tabs does not rebuild them; with 3 pages the limit is 3.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the pages the adapter already supplies.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void unBind() {
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
