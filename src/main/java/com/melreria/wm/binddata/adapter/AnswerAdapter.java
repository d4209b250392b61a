/*
 * Binds a list of answers to RecyclerView rows showing the author's avatar, name, time and answer
 * text. setData replaces the list and redraws all rows.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.AnswerItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.AnswerInfo;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerItemHolder> {
    private List<AnswerInfo> dataList;

    private Context context;

    public AnswerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AnswerInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnswerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnswerItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerItemHolder holder, int position) {
        // With a null list getItemCount reports 0 rows, so a bind normally never gets here. The
        // guard only returns without touching the views.
        if (dataList == null) {
            return;
        }

        // The creator's image URL goes into the header view through GlideUtil.loadCircleImg. The
        // three text fields are copied straight from the bean.
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getCreateUserImage());
        holder.getNick().setText(dataList.get(position).getCreateUserName());
        holder.getTime().setText(dataList.get(position).getCreatetime());
        holder.getComment().setText(dataList.get(position).getAnswerContent());
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }

        return 0;
    }
}
