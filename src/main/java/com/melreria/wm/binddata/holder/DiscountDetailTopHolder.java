/*
 * Caches the views of the header row of an activity detail list, built from the
 * item_discount_detail_top layout: a background image, an icon inside a card, name and info texts,
 * a countdown view and an enter text. The inflater constructor creates the row unattached, and the
 * View constructor resolves each child once. Adapter code fills and wires the views through the
 * getters; the holder itself sets no content.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.LeftTimeView;

/**
 * 优惠活动详情头部ItemViewHolder
 */

public class DiscountDetailTopHolder extends RecyclerView.ViewHolder {
    //活动背景
    private ImageView img;
    //图标布局
    private CardView iconLayout;
    //图标
    private ImageView icon;
    //名称
    private TextView name;
    //简介
    private TextView info;
    //倒计时布局
    private LeftTimeView leftTimeView;
    //马上进店
    private TextView enter;

    public DiscountDetailTopHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_discount_detail_top, parent, false));
    }

    /**
     * Every view except the icon is searched from the row root, so those views may sit anywhere in
     * the layout. The icon is searched only inside the card, which must therefore resolve first.
     */
    public DiscountDetailTopHolder(View itemView) {
        super(itemView);
        img = (ImageView) itemView.findViewById(R.id.img);
        iconLayout = (CardView) itemView.findViewById(R.id.iconLayout);
        icon = (ImageView) iconLayout.findViewById(R.id.icon);
        name = (TextView) itemView.findViewById(R.id.name);
        info = (TextView) itemView.findViewById(R.id.info);
        enter = (TextView) itemView.findViewById(R.id.enter);
        leftTimeView = (LeftTimeView) itemView.findViewById(R.id.leftTimeView);
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getEnter() {
        return enter;
    }

    public CardView getIconLayout() {
        return iconLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getName() {
        return name;
    }

    public TextView getInfo() {
        return info;
    }

    public LeftTimeView getLeftTimeView() {
        return leftTimeView;
    }
}
