/*
 * Shows a list of quick-interrogation posts and opens the post's detail screen when a row is
 * tapped. Each row has the author avatar and nickname, the title, the brief, the share time, and
 * the browse and comment counts. setData swaps the list reference and redraws. onBindViewHolder
 * fills a row and binds a listener holding the bound position, and gotoQIDetailActivity rereads
 * the list at that position and sends only the post id.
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
import com.melreria.wm.binddata.holder.QuickInterrogationItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;

import java.util.List;

public class QuickInterrogationAdapter extends RecyclerView.Adapter<QuickInterrogationItemHolder> {

    private List<HealthyData> dataList;
    private Context context;
    public QuickInterrogationAdapter(Context context) {
        this.context = context;
    }
    public void setData(List<HealthyData> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuickInterrogationItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuickInterrogationItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickInterrogationItemHolder quickInterrogationItemHolder, final int position) {
        // A null list means zero rows, so this return covers a bind before any list is set.
        if (dataList == null) return;
        GlideUtil.loadCircleImg(quickInterrogationItemHolder.getHeaderImg(), dataList.get(position).getUserimg());
        quickInterrogationItemHolder.getNick().setText(dataList.get(position).getUsername());
        quickInterrogationItemHolder.getTitle().setText(dataList.get(position).getTitle());
        quickInterrogationItemHolder.getDesc().setText(dataList.get(position).getBrief());
        quickInterrogationItemHolder.getTime().setText(dataList.get(position).getShare_time());
        // The format string takes the browse count first and the comment count second; swapping
        // the arguments would swap the numbers shown.
        quickInterrogationItemHolder.getNum().setText(String.format(Helper.getStr(R.string.scan_and_comment_num), dataList.get(position).getBrowse_num(), dataList.get(position).getComment_num()));
        // The listener is replaced on every bind, so a recycled row opens its current post.
        quickInterrogationItemHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoQIDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    private void gotoQIDetailActivity(int position) {
        Intent intent = new Intent(context, QuickInterrogationDetailActivity.class);
        // Only the post id is passed, under the key id.
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
