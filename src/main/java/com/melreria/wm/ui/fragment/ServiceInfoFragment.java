/*
 * Holds a text and shows it in the bound view, whether the text arrives before or after the view
 * exists.
 */
package com.melreria.wm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.ui.vu.ServiceInfoFgVu;

public class ServiceInfoFragment extends BasePresenterV4Fragment<ServiceInfoFgVu> {
    private String info;

    @Override
    protected Class<ServiceInfoFgVu> getVuClass() {
        return ServiceInfoFgVu.class;
    }

    public static ServiceInfoFragment newInstance() {
        return new ServiceInfoFragment();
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
    public void onClick(View v) {

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    private void init() {
        setInfo(info);
    }

    /**
     * The value is stored first; if no view is bound yet, init applies the stored text once
     * loadData runs.
     */
    public void setInfo(String info) {
        this.info = info;
        if (vu != null)
            vu.setInfo(info);
    }
}
