/*
 * Binds TeamInfo members into rows showing name, mobile number and level. setData replaces the
 * list and redraws all rows, and this adapter handles no clicks.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.MyTeamItemHolder;
import com.melreria.wm.mode.bean.TeamInfo;

import java.util.List;

public class MyTeamItemAdapter extends RecyclerView.Adapter<MyTeamItemHolder> {
    private Context context;
    /**
     * Null until setData is called. getItemCount then returns 0, and onBindViewHolder returns
     * early as a guard.
     */
    private List<TeamInfo> dataList;

    public MyTeamItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TeamInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyTeamItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyTeamItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamItemHolder viewHolder, int i) {
        if (dataList == null) {
            return;
        }
        viewHolder.getNick().setText(dataList.get(i).getName());
        viewHolder.getPhone().setText(dataList.get(i).getMobile());
        // Every bind overwrites all three texts, so a recycled holder never shows a previous
        // member's values.
        viewHolder.getLevel().setText(dataList.get(i).getLevel());
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


}
