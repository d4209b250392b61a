/*
 * Binds one header row in a vlayout DelegateAdapter section from a single FocusDetail. The row
 * shows the sharer's avatar, nickname and time, the shared item's images, text and rating, and a
 * card for the related merchant. Tapping the card opens either the supermarket or the health-club
 * detail page, chosen by the detail's type. Before setData supplies the detail, the row is still
 * counted but nothing is bound to it.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.FocusDetailTopHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.FocusDetail;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

/**
 * 关注详情头部分享模块相关信息适配器
 */
public class FocusDetailTopAdapter extends DelegateAdapter.Adapter<FocusDetailTopHolder> {
    private Context context;
    private LayoutHelper helper;
    /**
     * Null until setData runs. The click listener reads it when tapped, not when bound.
     */
    private FocusDetail data;

    public FocusDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(FocusDetail data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public FocusDetailTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FocusDetailTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusDetailTopHolder holder, int position) {
        // getItemCount is always 1, so without data the row still exists and this guard only
        // leaves it unfilled.
        if (data == null) {
            return;
        }

        // 头部访问者信息
        GlideUtil.loadCircleImg(holder.getHeaderImg(), data.getImgurl());
        holder.getNick().setText(data.getUsername());
        holder.getTime().setText(data.getAtime());

        // 分享信息
        holder.setImgList(Helper.str2List(data.getSourceImgs()));
        holder.getName().setText(data.getProduct());
        holder.getDesc().setText(data.getSourceContent());
        holder.getRatingBar().setRating(data.getSourceScore());

        // 相关商户信息
        GlideUtil.loadImg(holder.getImg(), data.getList_image_url());
        holder.getBusinessName().setText(data.getName());
        holder.getLocation().setText(data.getAddress());
        holder.getCollectionNum().setText(data.getCnum());
        holder.getBusinessLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Type 1 opens SupermarketDetailActivity with the id under "shopId". Any other
                // value opens HealthClubDetailActivity with the same id under "id", so the extra
                // key depends on the target page.
                if (data.getType() == 1) { // 1超市，其他健康会所
                    intent = new Intent(context, SupermarketDetailActivity.class);
                    intent.putExtra("shopId", data.getSuperId());
                } else {
                    intent = new Intent(context, HealthClubDetailActivity.class);
                    intent.putExtra("id", data.getSuperId());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one header row, whether or not data has been set.
        return 1;
    }
}
