/*
 * Sets up the discovery screen: a status-bar spacer view, a ViewPager of fragments from
 * DiscoveryFgPagerAdapter and a TabLayout tied to it. After inflateLayout binds the views,
 * initWidget must be called with a FragmentManager to size the spacer and wire the pager and tabs.
 * The Unbinder from ButterKnife.bind is not kept.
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

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.DiscoveryFgPagerAdapter;

public class DiscoveryVu implements Vu {

    @BindView(R.id.statusView)
    View statusView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_discovery, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    public void initWidget(FragmentManager fragmentManager) {
        // From KitKat on, the spacer takes the status bar's height; on older versions it is
        // collapsed to 0 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        else
            setStatusViewHeight(0);
        DiscoveryFgPagerAdapter adapter = new DiscoveryFgPagerAdapter(fragmentManager);
        // Matching the offscreen limit to the adapter's count keeps all pages resident after their
        // first load.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setStatusViewHeight(int statusBarHeight) {
        // The existing layout params are edited and set back, because changing the height field
        // alone does not request a new layout. This relies on the spacer already having params
        // from its parent in the inflated layout.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusView.setLayoutParams(layoutParams);
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
