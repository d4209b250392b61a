/*
 * Lists TrainingInfo items in a RecyclerView, one TrainingItemHolder per item, with the holder
 * doing its own binding. One setData overload always replaces the list. The other either replaces
 * it or appends to it, which suits refresh followed by page-by-page loading.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.TrainingItemHolder;
import com.melreria.wm.mode.bean.TrainingInfo;

import java.util.ArrayList;
import java.util.List;

public class TrainingAdapter extends RecyclerView.Adapter<TrainingItemHolder> {

    private Context context;
    private List<TrainingInfo> dataList;

    public TrainingAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TrainingInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * With isRefresh true the list is replaced outright, and a null list shows zero rows. With
     * false the new items are appended. For example, 10 shown items plus a page of 10 gives 20
     * rows.
     */
    public void setData(boolean isRefresh,List<TrainingInfo> dataList){
        if (isRefresh){
            this.dataList = dataList;
        }else{
            // An append can arrive before any list exists, so an empty list is created first to
            // receive the items.
            if (this.dataList == null){
                this.dataList = new ArrayList<>();
            }
            if (dataList != null) {
                // Appending adds into whichever list object was stored last, which may be the very
                // list a caller passed to an earlier replace.
                this.dataList.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrainingItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrainingItemHolder(LayoutInflater.from(context),parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingItemHolder holder, int position) {
        if (dataList == null){
            return;
        }
        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called while no data is set.
        if (dataList != null){
            return dataList.size();
        }else{
            return 0;
        }
    }
}
