/*
 * Binds technician cards (photo, name, level text and a formatted info line), and a tap opens
 * TechnicianDetailActivity for that technician. setData replaces the list and redraws everything;
 * a null list shows no rows.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.TechnicianItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TechnicianInfo;
import com.melreria.wm.ui.activity.TechnicianDetailActivity;

import java.util.List;

/**
 * 技师列表适配器
 */
public class TechnicianAdapter extends RecyclerView.Adapter<TechnicianItemHolder> {
    private Context context;
    private List<TechnicianInfo> dataList;

    public TechnicianAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TechnicianInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TechnicianItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TechnicianItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TechnicianItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getHeaderImg(), dataList.get(position).getList_image_url());
        holder.getName().setText(dataList.get(position).getName());
        holder.getLevel().setText(dataList.get(position).getLevelStr());
        // The technician_info pattern takes the working years first and the score second.
        holder.getInfo().setText(String.format(Helper.getStr(R.string.technician_info), dataList.get(position).getWyears(), dataList.get(position).getScore()));
        // Each bind sets a new listener on the row, so a recycled holder never keeps an older
        // row's position.
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTechnicianDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The health club id goes under "shopId" and the technician's own id under "id".
     */
    private void gotoTechnicianDetailActivity(int position) {
        Intent intent = new Intent(context, TechnicianDetailActivity.class);
        intent.putExtra("shopId", dataList.get(position).getHealthclub_id());
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
