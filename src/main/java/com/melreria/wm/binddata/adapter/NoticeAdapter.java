/*
 * Lists notices with title, content, time and an unread dot. Tapping a row marks it read in the
 * local list, redraws, and opens NoticeDetailActivity with the notice id. No read request is sent
 * from here.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.NoticeItemHolder;
import com.melreria.wm.mode.bean.NoticeInfo;
import com.melreria.wm.ui.activity.NoticeDetailActivity;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeItemHolder> {
    private Context context;
    /**
     * Null until setData is called. getItemCount then returns 0, and binding returns early.
     */
    private List<NoticeInfo> dataList;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NoticeInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NoticeItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeItemHolder viewHolder, final int position) {
        if (dataList == null) {
            return;
        }
        viewHolder.getTitle().setText(dataList.get(position).getTitle());
        viewHolder.getDesc().setText(dataList.get(position).getContent());
        viewHolder.getTime().setText(dataList.get(position).getCreattime());
        if (dataList.get(position).isRead()) {
            // GONE removes the dot's space entirely, so read rows may lay out differently from
            // unread ones.
            viewHolder.getDot().setVisibility(View.GONE);
        } else {
            viewHolder.getDot().setVisibility(View.VISIBLE);
        }
        // The listener captures the bound position. Each rebind replaces it, so a recycled holder
        // opens its current notice.
        viewHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNoticeDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    private void gotoNoticeDetailActivity(int position) {
        // Setting read before notifyDataSetChanged makes the dot disappear when the user returns
        // to the list.
        dataList.get(position).setRead(1);
        notifyDataSetChanged();
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
