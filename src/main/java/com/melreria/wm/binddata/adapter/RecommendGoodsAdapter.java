/*
 * Lists recommended goods, each with an image, name, price and quantity counter, and links each
 * row to its detail screen. setData swaps in a new list and redraws all rows. When a counter
 * changes, the new number is written back into the GoodsInfo at that position. That same object is
 * then posted as a BuyGoodsNumChangedEvent, so subscribers receive it with the updated quantity.
 * Tapping the row body opens GoodsDetailActivity with the goods id and merchant id.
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
import com.melreria.wm.binddata.holder.RecommendGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.view.CountView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecommendGoodsItemHolder> {

    /**
     * Shared with the caller of setData, so quantity changes written in numChanged are visible to
     * whoever holds that list.
     */
    private List<GoodsInfo> dataList;
    private Context context;

    public RecommendGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GoodsInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendGoodsItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendGoodsItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        holder.getName().setText(dataList.get(position).getName());
        // The price_str pattern takes a single argument, the item's price.
        holder.getPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getPrice()));
        // Restores the quantity stored on the model, so a recycled row shows this item's count
        // rather than the previous item's.
        holder.getCountView().setCurNum(dataList.get(position).getNum());
        holder.getCountView().setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int curNum) {
                // The model is updated before the event is posted, so the posted GoodsInfo already
                // carries the new count.
                dataList.get(position).setNum(curNum);
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(dataList.get(position)));
            }
        });

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoGoodsDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set the adapter reports zero rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Opens the detail screen from the adapter's context. The goods id travels under "goodsId" and
     * the merchant id under "shopId", so the receiving activity has to use those exact keys.
     */
    private void gotoGoodsDetailActivity(int position) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", dataList.get(position).getId());
        intent.putExtra("shopId", dataList.get(position).getMerchant_id());
        context.startActivity(intent);
    }
}
