/*
 * Lists EnterpriseConsulting entries in a plain RecyclerView. Each entry is passed to the holder
 * together with the fixed showLabel flag, and the holder fills the row. Data arrives either by
 * replacement or, through the two-argument setData, by appending pages of results.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.QuickInterrogationItemHolder;
import com.melreria.wm.mode.bean.EnterpriseConsulting;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseConsultingAdapter extends RecyclerView.Adapter<QuickInterrogationItemHolder> {

    private Context context;
    private List<EnterpriseConsulting> dataList;
    /**
     * Fixed at construction and applied to every row.
     */
    private boolean showLabel;

    public EnterpriseConsultingAdapter(Context context, boolean showLabel) {
        this.context = context;
        this.showLabel = showLabel;
    }

    public void setData(List<EnterpriseConsulting> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * With isRefresh, the given list replaces the current one; passing null empties the view.
     * Otherwise the page is appended to the current list, which is created empty if absent, and a
     * null page adds nothing. Appending writes into the list most recently passed in, so that
     * caller-owned list grows too.
     */
    public void setData(boolean isRefresh, List<EnterpriseConsulting> data) {
        if (isRefresh) {
            this.dataList = data;
        } else {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            if (data != null) {
                this.dataList.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuickInterrogationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickInterrogationItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickInterrogationItemHolder holder, int position) {
        if (dataList == null) {
            return;
        }
        holder.setData(dataList.get(position), showLabel);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
