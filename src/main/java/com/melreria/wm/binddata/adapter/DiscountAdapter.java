/*
 * Shows discount offers with a product image, store image, store name, sale text and a countdown
 * to the sale time. Tapping a row opens DiscountDetailActivity for that offer's store. The type
 * given to setData is not used in binding; it is only forwarded to the detail screen.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.DiscountItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DiscountGoods;
import com.melreria.wm.ui.activity.DiscountDetailActivity;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountItemHolder> {

    private Context             context;
    private List<DiscountGoods> dataList;
    /**
     * Passed on as the "type" extra of every detail screen this adapter opens.
     */
    private int                 type;

    public DiscountAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<DiscountGoods> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        GlideUtil.loadImg(holder.getBusinessImg(), dataList.get(position).getList_image_url());
        holder.getName().setText(dataList.get(position).getSupername());
        holder.getInfo().setText(dataList.get(position).getSalekeyname());
        // The countdown starts from the seconds that Helper.getTimeDiff returns for the sale time,
        // computed when the row is bound.
        holder.getLeftTimeView().setCountDownSeconds(Helper.getTimeDiff(dataList.get(position).getSaletime()));
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDiscountDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The store id comes from getSuperId and is passed under the "shopId" key.
     */
    private void gotoDiscountDetailActivity(int position) {
        Intent intent = new Intent(context, DiscountDetailActivity.class);
        intent.putExtra("shopId", dataList.get(position).getSuperId());
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
