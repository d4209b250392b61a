/*
 * Hosts a vu whose widgets are set up with this fragment's child fragment manager once data loads.
 * The vu is unbound on destroy, and clicks do nothing.
 */
package com.melreria.wm.ui.fragment;

import android.view.View;

import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.ui.vu.DiscountFgVu;

public class DiscountFragment extends BasePresenterV4Fragment<DiscountFgVu>{

    @Override
    protected Class<DiscountFgVu> getVuClass() {
        return DiscountFgVu.class;
    }

    public static DiscountFragment newInstance() {
        return new DiscountFragment();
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

    private void init() {
        // The child fragment manager ties any fragments the vu adds to this fragment's lifecycle
        // rather than the activity's.
        vu.initWidget(getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
    }
}
