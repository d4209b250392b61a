/*
 * Builds the focus tab screen, where a TabLayout sits over a ViewPager of child fragments. The
 * order of calls is inflateLayout, which binds both views and keeps the Unbinder, then initWidget
 * with a FragmentManager to attach the pager adapter and tabs, and finally unBind to release the
 * bindings.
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
import com.melreria.wm.binddata.adapter.FocusChildFgPagerAdapter;

@SuppressWarnings("unused")
public class FocusFgVu implements Vu {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    public View view;
    private Unbinder unbinder;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.fragment_focus, viewGroup, false);
        // The Unbinder is kept so unBind can release the views later.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {

    }

    public void initWidget(FragmentManager fragmentManager) {
        FocusChildFgPagerAdapter adapter = new FocusChildFgPagerAdapter(fragmentManager);
        // Setting the offscreen limit to the page count keeps every child page alive instead of
        // recreating it on swipe.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // This runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void unBind() {
        // The null check lets unBind be called even if inflateLayout never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
