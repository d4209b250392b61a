/*
 * Inflates the discovery tab layout, binds its views with ButterKnife and, in initWidget, sizes a
 * status bar spacer and attaches a ViewPager of pages to a TabLayout. inflateLayout must run
 * before initWidget, because the bound fields stay null until then. unBind releases the bindings
 * when the owner is torn down.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.DiscoveryFgPagerAdapter;

/**
 * 发现首页
 * <p>
 */
public class TabDiscoveryFgVu implements Vu {
    public View view;
    private Unbinder unbinder;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.statusView)
    View statusView;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_tab_discovery, container, false);
        // The returned Unbinder is kept so that unBind can later release the bound fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Needs the fields bound by inflateLayout, and it reads the page count from a new
     * DiscoveryFgPagerAdapter built on the given manager.
     */
    public void initWidget(FragmentManager manager) {
        // On API 19 and above the spacer takes the status bar height. Below that it collapses to
        // 0.
        if (Build.VERSION.SDK_INT >= 19) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
        DiscoveryFgPagerAdapter pagerAdapter = new DiscoveryFgPagerAdapter(manager);
        // The limit equals the page count, which is at least count minus one neighbours on each
        // side. Every page stays alive once created; with 3 pages, a limit of 3 keeps all of them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tabs are built from the adapter that is already attached.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setStatusViewHeight(int height) {
        // Edits the existing LayoutParams from the inflated layout and sets them back, so that the
        // new height takes effect in the next layout.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = height;
        statusView.setLayoutParams(layoutParams);
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void unBind() {
        // The null check makes the call a no-op before inflateLayout. unbinder is not cleared
        // afterwards, so a second call reaches unbind again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
