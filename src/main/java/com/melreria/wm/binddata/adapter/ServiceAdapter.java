/*
 * Shows a list of ServiceInfo rows with a single holder type. The two-argument setData either
 * replaces the whole list or appends a further page of results to it.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.TechDetailServiceContentHolder;
import com.melreria.wm.mode.bean.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<TechDetailServiceContentHolder> {

    private Context context;
    /**
     * Holds the caller's list object itself, so appends made by setData(false, ...) extend that
     * same list.
     */
    private List<ServiceInfo> dataList;

    public ServiceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ServiceInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * @param refresh 是否是刷新
     */
    public void setData(boolean refresh, List<ServiceInfo> data) {
        // A refresh replaces the list outright; passing null clears it and getItemCount drops to
        // 0.
        if (refresh) {
            this.dataList = data;
        } else {
            // An append before any list exists starts an empty one, and a null page adds nothing
            // but still triggers a redraw.
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            if (data != null) {
                dataList.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TechDetailServiceContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TechDetailServiceContentHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TechDetailServiceContentHolder holder, int position) {
        if (dataList == null) return;
        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
