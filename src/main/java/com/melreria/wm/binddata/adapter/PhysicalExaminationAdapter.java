/*
 * Feeds a paged list of HealthyData records to a RecyclerView and hands each record to its holder
 * to draw. The two-argument setData either replaces the list on refresh or appends a further page.
 * Both forms of setData call notifyDataSetChanged.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.PhysicalExaminationImgItemHolder;
import com.melreria.wm.mode.bean.HealthyData;

import java.util.ArrayList;
import java.util.List;

public class PhysicalExaminationAdapter extends RecyclerView.Adapter<PhysicalExaminationImgItemHolder> {
    private Context context;
    private List<HealthyData> dataList;
    public PhysicalExaminationAdapter(Context context) {
        this.context = context;
    }
    public void setData(List<HealthyData> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }
    /**
     * On refresh the given list is stored even if it is null; a later append then starts a fresh
     * ArrayList. Appending adds into the stored list itself, so a list passed in on refresh is
     * changed in place. A null page adds nothing.
     */
    public void setData(boolean isRefresh, List<HealthyData> data) {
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
    public PhysicalExaminationImgItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PhysicalExaminationImgItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull PhysicalExaminationImgItemHolder physicalExaminationImgItemHolder, int i) {
        if (dataList == null) return;
        physicalExaminationImgItemHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }
}
