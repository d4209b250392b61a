/*
 * Lists nearby shops below a header row that holds a sort view. Position 0 is always the header,
 * and position n from 1 onward maps to dataList index n - 1. The adapter plugs into a vlayout
 * DelegateAdapter through onCreateLayoutHelper. setData either replaces the list or appends a page
 * to it.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.NearbyBusinessContentItemHolder;
import com.melreria.wm.binddata.holder.NearbyBusinessInfoItemHolder;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * NearbyBusinessAdapter:超市，健康会
 */
public class NearbyBusinessAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShopInfo> dataList;
    /**
     * The second constructor leaves this null, so onCreateLayoutHelper returns null for adapters
     * built that way.
     */
    private LayoutHelper helper;
    private boolean showSortView = true;//是否显示排序view
    /**
     * Read only when the header is bound. A value set through setSortType therefore appears after
     * the header is next rebound, for example after setData's notify.
     */
    private int sortType;//当前排序的类型


    public NearbyBusinessAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public NearbyBusinessAdapter(Context context, boolean showSortView) {
        this.context = context;
        this.showSortView = showSortView;
    }

    public void setData(List<ShopInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * With isNewData the list is replaced, even by null, which drops the count to 0. Otherwise the
     * page is appended: 10 existing items plus 10 new ones give 20 items and a count of 21.
     */
    public void setData(boolean isNewData, List<ShopInfo> dataList) {
        if (isNewData) {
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

    public void setSortType(int sortType){
        this.sortType = sortType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only position 0 reports V_T_NEARBY_BUSINESS_INFO, so each list shows exactly one header
        // row.
        if (i == ViewType.V_T_NEARBY_BUSINESS_INFO) {
            viewHolder = new NearbyBusinessInfoItemHolder(LayoutInflater.from(context), viewGroup);
        } else {
            viewHolder = new NearbyBusinessContentItemHolder(LayoutInflater.from(context), viewGroup);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (dataList == null) {
            return;
        }
        if (viewHolder instanceof NearbyBusinessInfoItemHolder) {
            NearbyBusinessInfoItemHolder nearbyBusinessInfoItemHolder = (NearbyBusinessInfoItemHolder) viewHolder;
            nearbyBusinessInfoItemHolder.getSortView().setVisibility(showSortView ? View.VISIBLE : View.GONE);
            nearbyBusinessInfoItemHolder.getSortView().setCurType(sortType);

        } else {
            NearbyBusinessContentItemHolder nearbyBusinessContentItemHolder = (NearbyBusinessContentItemHolder) viewHolder;
            // Subtracts one to skip the header, so position 1 binds dataList.get(0).
            nearbyBusinessContentItemHolder.setData(dataList.get(i - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. A null list gives 0, so no header shows before data
        // arrives. An empty non-null list gives 1 and shows only the header.
        return dataList != null ? dataList.size() + 1 : 0;
    }

    private void gotoDetailActivity(int index) {
        Intent intent = null;
        // Type 1 opens the supermarket screen with the id under shopId. Any other type opens the
        // health club screen with the id under id.
        if (dataList.get(index).getType() == 1) {
            intent = new Intent(context, SupermarketDetailActivity.class);
            intent.putExtra("shopId", dataList.get(index).getId());
        } else {
            intent = new Intent(context, HealthClubDetailActivity.class);
            intent.putExtra("id", dataList.get(index).getId());
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return ViewType.V_T_NEARBY_BUSINESS_INFO;
            default:
                return ViewType.V_T_NEARBY_BUSINESS_CONTENT;
        }
    }
}
