/*
 * Shows the discovery tab: once data loading starts, it passes its child fragment manager to the
 * view so the view can build its widgets, and it unbinds the view when the view is destroyed.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.ui.vu.TabDiscoveryFgVu;

public class TabDiscoveryFragment extends BasePresenterV4Fragment<TabDiscoveryFgVu> {

    @Override
    protected Class<TabDiscoveryFgVu> getVuClass() {
        return TabDiscoveryFgVu.class;
    }

    public static TabDiscoveryFragment newInstance() {
        return new TabDiscoveryFragment();
    }

    @Override
    protected void onBindVu(Bundle savedInstanceState) {
        super.onBindVu(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    @Override
    public void onClick(View v) {
    }

    private void init() {
        // The child fragment manager ties any fragments the view creates to this fragment's
        // lifecycle.
        vu.initWidget(getChildFragmentManager());
    }
}
