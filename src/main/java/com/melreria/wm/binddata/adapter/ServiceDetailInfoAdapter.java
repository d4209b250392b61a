/*
 * Supplies a single vlayout section that hands a FragmentManager and two info strings to one
 * ServiceDetailInfoHolder. setData must run first, because binds do nothing until it supplies a
 * FragmentManager.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.ServiceDetailInfoHolder;

public class ServiceDetailInfoAdapter extends DelegateAdapter.Adapter<ServiceDetailInfoHolder> {

    private String buyInfo;
    private Context context;
    private FragmentManager fm;
    private LayoutHelper helper;
    /**
     * Set on the first bind that has a FragmentManager; later binds leave the holder as it is, so
     * strings passed to setData after that do not reach the holder through this adapter.
     */
    private boolean hasSetInfo;
    private String setMealDetail;

    public ServiceDetailInfoAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(FragmentManager fm, String setMealDetail, String buyInfo) {
        this.fm = fm;
        this.setMealDetail = setMealDetail;
        this.buyInfo = buyInfo;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how vlayout arranges
        // this section.
        return helper;
    }

    @Override
    public ServiceDetailInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceDetailInfoHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDetailInfoHolder holder, int position) {
        if (fm == null) return;
        if (!hasSetInfo) {
            hasSetInfo = true;
            holder.setData(fm, setMealDetail, buyInfo);
        }
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one holder.
        return 1;
    }
}
