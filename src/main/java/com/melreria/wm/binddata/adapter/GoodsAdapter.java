/*
 * Lists GoodsInfo items and passes each one, along with the businessSupply flag, to
 * GoodsItemHolder to bind. The flag is fixed at construction, defaults to false, and applies to
 * every row. setData(list) replaces the data, while setData(boolean, list) can also append a page
 * for paging. Every call redraws the whole list.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.GoodsItemHolder;
import com.melreria.wm.mode.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsItemHolder> {
    private Context context;
    private List<GoodsInfo> dataList;
    /**
     * Set once in the constructor and forwarded to every row's holder when it is bound.
     */
    private boolean businessSupply;

    public GoodsAdapter(Context context) {
        this(context, false);
    }

    public GoodsAdapter(Context context, boolean businessSupply) {
        this.context = context;
        this.businessSupply = businessSupply;
    }

    public void setData(List<GoodsInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * If replace is true, the given list becomes the data, and null gives zero rows. If replace is
     * false, a missing list is first created empty, a null page adds nothing, and the list is
     * still redrawn.
     */
    public void setData(boolean replace, List<GoodsInfo> dataList) {
        if (replace) {
            this.dataList = dataList;
        } else {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            if (dataList != null) {
                this.dataList.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsItemHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        // The holder receives the item together with the flag, so the same holder type serves both
        // modes.
        holder.setData(businessSupply, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
