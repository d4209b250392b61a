/*
 * Shows a list of image URLs, each loaded with GlideUtil into its holder's image view. Tapping an
 * image opens ScanImgActivity with the whole list and the tapped index. The list is null until
 * setData is called, and until then getItemCount reports zero rows.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.FocusDetailImgHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.ui.activity.ScanImgActivity;

import java.util.ArrayList;

/**
 * 关注详情分享好物图片适配器
 */
public class FocusDetailImgAdapter extends RecyclerView.Adapter<FocusDetailImgHolder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, and is null until setData runs.
     */
    private ArrayList<String> dataList;

    public FocusDetailImgAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FocusDetailImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FocusDetailImgHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusDetailImgHolder holder, final int position) {
        // Returns early when no list has been set, though getItemCount already reports zero rows
        // in that case.
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getImg(), dataList.get(position));
        holder.getImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ScanImgActivity.class);
                // The whole URL list is sent, not just the tapped one, so the viewer can page
                // through every image. "position" tells it which one to show first.
                intent.putExtra("imgUriList", dataList);
                // The index is captured when the row is bound. Each data change here goes through
                // setData, whose notifyDataSetChanged rebinds every row, so the captured index is
                // refreshed.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
