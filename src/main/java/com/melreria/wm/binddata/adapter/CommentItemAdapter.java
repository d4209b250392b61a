/*
 * Lists comments, one row per CommentInfo, with a round avatar, nickname, time and text. It uses
 * the same row holder as the content rows of CommentAdapter but has no head or bottom row, so each
 * adapter position is the list index directly.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.CommentContentItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.CommentInfo;

import java.util.List;

public class CommentItemAdapter extends RecyclerView.Adapter<CommentContentItemHolder> {

    private Context             context;
    private List<CommentInfo>   dataList;

    public CommentItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<CommentInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentContentItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentContentItemHolder holder, int position) {
        // There are no rows before setData, since getItemCount reports 0 for a null list.
        if (dataList == null) {
            return;
        }
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getUserimg());
        holder.getNick().setText(dataList.get(position).getUsername());
        holder.getTime().setText(dataList.get(position).getCreatetime());
        holder.getComment().setText(dataList.get(position).getSourceContent());
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
