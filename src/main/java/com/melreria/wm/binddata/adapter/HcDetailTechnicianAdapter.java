/*
 * Binds a list of technicians into rows of a plain RecyclerView. setData stores the list and
 * requests a full rebind, and onBindViewHolder fills one row per element with photo, name, sketch
 * and score. A tap on a row opens the technician detail screen for that element. Binding, counting
 * and the click handler all read the same field, so the row count and every lookup follow whatever
 * list was last passed in.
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
import com.melreria.wm.binddata.holder.HcDetailTechnicianContentHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TechnicianInfo;
import com.melreria.wm.ui.activity.TechnicianDetailActivity;

import java.util.List;

// 健康俱乐部详情 俱乐部卡片下方的 技师 Data
public class HcDetailTechnicianAdapter extends RecyclerView.Adapter<HcDetailTechnicianContentHolder> {

    private Context context;
    /**
     * Null until setData is called; while it is null the adapter reports zero rows.
     */
    private List<TechnicianInfo> dataList;

    public HcDetailTechnicianAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TechnicianInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HcDetailTechnicianContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HcDetailTechnicianContentHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HcDetailTechnicianContentHolder holder, int position) {
        // With a null list getItemCount reports zero rows, so this only matters if a bind is
        // requested anyway.
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getHeaderImg(), dataList.get(position).getList_image_url());
        holder.getName().setText(dataList.get(position).getName());
        holder.getLevel().setText(dataList.get(position).getSketch());
        // The score is inserted into the good_comments resource through String.format, so the
        // resource's placeholder decides how it appears.
        holder.getPraiseNum().setText(String.format(Helper.getStr(R.string.good_comments), dataList.get(position).getScore()));
        // The listener captures the position at bind time but reads the list only when tapped, so
        // it opens whichever element sits at that index at click time.
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoTechnicianDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    private void gotoTechnicianDetailActivity(int position) {
        Intent intent = new Intent(context, TechnicianDetailActivity.class);
        // The detail screen receives the club id under "shopId" and the technician id under "id".
        intent.putExtra("shopId", dataList.get(position).getHealthclub_id());
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }

}
