/*
 * Lists the goods of one order in a RecyclerView, binding each OrderGoodsInfo's image, name, unit
 * price and quantity into a row. setData replaces the list reference and redraws. A null list
 * gives zero rows, and rows have no click handling.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.OrderGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderGoodsInfo;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsItemHolder> {

    /**
     * Kept by reference, so the caller's later edits appear only after setData or a notify call.
     */
    private List<OrderGoodsInfo> dataList;
    private Context context;
    public OrderGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderGoodsInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderGoodsItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsItemHolder orderGoodsItemHolder, int position) {
        if (dataList == null) return;
        GlideUtil.loadImg(orderGoodsItemHolder.getImg(), dataList.get(position).getImgurl());
        orderGoodsItemHolder.getName().setText(dataList.get(position).getName());
        // Price and quantity go through resource format strings, so those placeholders must accept
        // the types that getPrice and getSum return.
        orderGoodsItemHolder.getPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getPrice()));
        orderGoodsItemHolder.getNum().setText(String.format(Helper.getStr(R.string.num), dataList.get(position).getSum()));
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }
}
