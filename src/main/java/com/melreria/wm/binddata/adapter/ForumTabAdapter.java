/*
 * Shows forum category tabs, each with a circular icon and a name. What a tap does depends on
 * where the adapter is shown. Inside BusinessCircleActivity, it posts a RefreshForumEvent with the
 * tab's id on the default EventBus so that page can reload for the category. From any other
 * context, it just opens BusinessCircleActivity, with no category passed.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.ForumItemTabHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.bean.RefreshForumEvent;
import com.melreria.wm.ui.activity.BusinessCircleActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商圈页内容分类Tab适配器
 */
public class ForumTabAdapter extends RecyclerView.Adapter<ForumItemTabHolder> {
    /**
     * This context both inflates the rows and decides, in the click handler, which tap behavior
     * applies.
     */
    private Context context;
    private List<ForumCategory> dataList;

    public ForumTabAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ForumCategory> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ForumItemTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForumItemTabHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ForumItemTabHolder holder, final int position) {
        if (this.dataList == null) {
            return;
        }

        GlideUtil.loadCircleImg(holder.getIcon(), dataList.get(position).getIconUrl());
        holder.getName().setText(dataList.get(position).getName());
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof test uses the context given to the constructor. The event path is
                // taken only when that context is the BusinessCircleActivity itself.
                if (context instanceof BusinessCircleActivity) {
                    // The tab's id is read when the tap happens, at the position captured when the
                    // row was bound.
                    EventBus.getDefault().post(new RefreshForumEvent(dataList.get(position).getId()));
                } else {
                    Intent intent = new Intent(context, BusinessCircleActivity.class);
                    // No extra is added here, so the category of the tapped tab is not passed to
                    // the opened page.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero tabs until setData supplies a non-null list.
        return dataList != null ? dataList.size() : 0;
    }
}
