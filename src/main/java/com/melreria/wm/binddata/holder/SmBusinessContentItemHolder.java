/*
 * Holds a shop row: image, name, star, sold and distance counts, description, labels, and a nested
 * horizontal list of goods. The constructor resolves the views inside contentLayout and wires the
 * nested RecyclerView with an animator, a horizontal linear layout manager and one SmGoodsAdapter.
 * setData passes a goods list to that adapter. When the holder is recycled, it keeps the same
 * adapter and only receives a new list.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.SmGoodsAdapter;
import com.melreria.wm.mode.bean.GoodsInfo;

import java.util.List;

public class SmBusinessContentItemHolder extends RecyclerView.ViewHolder {
    private LinearLayout contentLayout;
    private ImageView img;
    private TextView shopName;
    private TextView starNum;
    private TextView soldNum;
    private TextView distance;
    private TextView desc;
    private LabelsView labels;
    private RecyclerView goodsView;
    private SmGoodsAdapter adapter;

    public SmBusinessContentItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_sm_business_content, parent, false));
    }


    public SmBusinessContentItemHolder(View itemView) {
        super(itemView);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        shopName = (TextView) contentLayout.findViewById(R.id.shopName);
        starNum = (TextView) contentLayout.findViewById(R.id.starNum);
        soldNum = (TextView) contentLayout.findViewById(R.id.soldNum);
        distance = (TextView) contentLayout.findViewById(R.id.distance);
        desc = (TextView) contentLayout.findViewById(R.id.desc);
        labels = (LabelsView) contentLayout.findViewById(R.id.labels);
        goodsView = (RecyclerView) contentLayout.findViewById(R.id.goodsView);

        // The nested list gets a default item animator, then a layout manager, then the adapter.
        // Without a layout manager, a RecyclerView lays out no items.
        goodsView.setItemAnimator(new DefaultItemAnimator());
        // HORIZONTAL with reverseLayout false places the first goods item at the start and scrolls
        // along the row.
        goodsView.setLayoutManager(new LinearLayoutManager(goodsView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created once per holder with the nested list's context and is kept in a
        // field so setData can reach it.
        adapter = new SmGoodsAdapter(goodsView.getContext());
        goodsView.setAdapter(adapter);
    }
    public TextView getShopName() {
        return shopName;
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public TextView getDistance() {
        return distance;
    }

    public RecyclerView getGoodsView() {
        return goodsView;
    }

    public LabelsView getLabels() {
        return labels;
    }

    public TextView getStarNum() {
        return starNum;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getDesc() {
        return desc;
    }

    public ImageView getImg() {
        return img;
    }

    /**
     * Delegates straight to the adapter. What happens on a null or empty list depends on
     * SmGoodsAdapter.setData.
     */
    public void setData(List<GoodsInfo> list) {
        adapter.setData(list);
    }

}
