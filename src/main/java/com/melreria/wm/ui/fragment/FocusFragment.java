/*
 * Hosts the focus screen. When loading starts, it lets the vu build its widgets with this
 * fragment's child fragment manager, and it unbinds the vu when the vu is destroyed.
 */
package com.melreria.wm.ui.fragment;

import android.view.View;

import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.ui.vu.FocusFgVu;

public class FocusFragment extends BasePresenterV4Fragment<FocusFgVu> {

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    @Override
    protected Class<FocusFgVu> getVuClass() {
        return FocusFgVu.class;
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

    private void init(){
        // Using the child fragment manager ties any fragments the vu creates to this fragment's
        // lifecycle rather than the activity's.
        vu.initWidget(getChildFragmentManager());
    }

}
