/*
 * Shows a comment form as one RecyclerView: one row for each goods item of an OrderCommentData,
 * followed by a single shop row at the end. getItemCount and getItemViewType agree on this layout.
 * onCreateViewHolder picks the holder class from the view type, and onBindViewHolder gives each
 * holder its part of the data.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.GoodsCommentHolder;
import com.melreria.wm.binddata.holder.ShopCommentHolder;
import com.melreria.wm.mode.bean.CommentGoods;
import com.melreria.wm.mode.bean.OrderCommentData;
import com.melreria.wm.mode.bean.ViewType;

public class OrderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OrderCommentData data;
    private Context context;
    public OrderCommentAdapter(Context context) {
        this.context = context;
    }

    public void setData(OrderCommentData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    // the last item is the shop comment (32), all others are goods comments (31)
    @Override
    public int getItemViewType(int position) {
        // Depends on getItemCount: with three goods the count is 4, so positions 0 to 2 are goods
        // rows and position 3 is the shop row.
        return position == getItemCount() - 1 ? ViewType.V_T_SHOP_COMMENT : ViewType.V_T_GOODS_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == ViewType.V_T_SHOP_COMMENT) {
            return new ShopCommentHolder(LayoutInflater.from(context),viewGroup);
        } else {
            return new GoodsCommentHolder(LayoutInflater.from(context),viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (data == null) return;
        if (viewHolder instanceof ShopCommentHolder) {
            ((ShopCommentHolder) viewHolder).getShopCommentView().setData(data);
        } else if (viewHolder instanceof GoodsCommentHolder){
            ((GoodsCommentHolder) viewHolder).getGoodsCommentView().setData(i,(CommentGoods) data.getGoodsList().get(i));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else  if (data.getGoodsList() == null) {
            // A null goods list still yields one row, the shop row.
            return 1;
        } else {
            return data.getGoodsList().size() + 1;
        }
    }
}
