/*
 * Lists HealthyData lectures in a plain RecyclerView. Each row shows the title, brief, share time,
 * a round speaker avatar and the speaker's name. Tapping a row opens the lecture detail screen
 * with that lecture's id.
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
import com.melreria.wm.binddata.holder.ExpertLectureItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.activity.ExpertLectureDetailActivity;

import java.util.List;

public class ExpertLectureAdapter extends RecyclerView.Adapter<ExpertLectureItemHolder> {

    private Context context;
    /**
     * Null until setData is called; while it is null, getItemCount returns 0.
     */
    private List<HealthyData> dataList;

    public ExpertLectureAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HealthyData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpertLectureItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpertLectureItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpertLectureItemHolder holder, final int position) {
        // Guards against a bind while no list is set.
        if (dataList == null) {
            return;
        }
        holder.getDesc().setText(dataList.get(position).getTitle());
        holder.getInfo().setText(dataList.get(position).getBrief());
        holder.getTime().setText(dataList.get(position).getShare_time());
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getUserimg());
        // The speaker's name is placed into the speaker string template.
        holder.getNick().setText(String.format(Helper.getStr(R.string.speaker), dataList.get(position).getUsername()));
        // The listener is reset on every bind because holders are recycled. It captures the
        // position from this bind.
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLectureDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Reads the list when the click happens, so the id comes from whichever list is current. It is
     * sent under the "id" extra.
     */
    private void gotoLectureDetailActivity(int position) {
        Intent intent = new Intent(context, ExpertLectureDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
