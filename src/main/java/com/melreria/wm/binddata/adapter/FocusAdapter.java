/*
 * Lists FocusInfo posts in a plain RecyclerView and remembers the type code the caller loaded them
 * under. Each row shows the post image, text, a round author avatar, the author's name and the
 * praise count. Tapping a row opens the focus detail screen with both the post id and that type.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.FocusItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.FocusInfo;
import com.melreria.wm.ui.activity.FocusDetailActivity;

import java.util.List;

public class FocusAdapter extends RecyclerView.Adapter<FocusItemHolder> {

    private Context context;
    private List<FocusInfo> dataList;
    /**
     * Set together with the list in setData, so it always matches the current data. It is 0 until
     * then.
     */
    private int type;

    public FocusAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<FocusInfo> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FocusItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FocusItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getSourceImgs());
        holder.getDesc().setText(dataList.get(position).getSourceContent());
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getUserimage_url());
        holder.getNick().setText(dataList.get(position).getUsername());
        holder.getPriseNum().setText(dataList.get(position).getPraiseNum());
        // The listener is reset on every bind because holders are recycled, and it captures this
        // bind's position.
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFocusDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Sends the post id as "id" and the stored type code as "type".
     */
    private void gotoFocusDetailActivity(int position) {
        Intent intent = new Intent(context, FocusDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
