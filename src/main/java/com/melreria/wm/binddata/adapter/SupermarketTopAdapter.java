/*
 * Supplies a vlayout section made of exactly one row, which holds a horizontal RecyclerView of
 * recommended goods. setData stores the goods list, and each bind of that row hands the list to a
 * fresh SmRecommendAdapter.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.SupermarketTopItemHolder;
import com.melreria.wm.mode.bean.GoodsInfo;

import java.util.List;

public class SupermarketTopAdapter extends DelegateAdapter.Adapter<SupermarketTopItemHolder> {
    private Context context;
    private LayoutHelper helper;
    List<GoodsInfo> dataList;

    public SupermarketTopAdapter(Context context,LayoutHelper helper){
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<GoodsInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public SupermarketTopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SupermarketTopItemHolder(LayoutInflater.from(context),parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SupermarketTopItemHolder holder, int position) {
        // Every bind builds a new animator, a new horizontal layout manager and a new inner
        // adapter. The strip therefore starts from its first card again after each refresh.
        holder.getContentView().setItemAnimator(new DefaultItemAnimator());
        holder.getContentView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        SmRecommendAdapter adapter = new SmRecommendAdapter(context);
        holder.getContentView().setAdapter(adapter);

        // A null list is passed straight through; the inner adapter then shows no cards.
        adapter.setData(dataList);
    }

    @Override
    public int getItemCount() {
        // The row exists even before setData, so the section always takes its place in the page.
        return 1;
    }
}
