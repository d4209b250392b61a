/*
 * Caches the views of one activity card from the item_discount layout: a rounded container holding
 * an image, a shop icon inside a card view, name and info texts, and a countdown view. The
 * inflater constructor creates the card without attaching it. The View constructor finds each
 * child once, so binding code can fill the children through the getters.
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
import com.melreria.wm.ui.view.RoundRelativeLayout;

/**
 * 优惠活动ItemViewHolder
 */

public class DiscountItemHolder extends RecyclerView.ViewHolder {
    //底布局
    private RoundRelativeLayout contentLayout;
    //活动名称
    private TextView name;
    //活动图片
    private ImageView img;
    // 活动图标
    private ImageView businessImg;
    //图标布局
    private CardView businessImgLayout;
    //红包名称
    private TextView info;
    //剩余时间
    private LeftTimeView leftTimeView;

    public DiscountItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_discount, parent, false));
    }

    public DiscountItemHolder(View itemView) {
        super(itemView);

        // Every child is searched inside contentLayout, so contentLayout must resolve first. The
        // icon is searched only inside businessImgLayout, which must therefore be found before the
        // icon and must contain it.
        contentLayout = (RoundRelativeLayout) itemView.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        businessImgLayout = (CardView) contentLayout.findViewById(R.id.businessImgLayout);
        businessImg = (ImageView) businessImgLayout.findViewById(R.id.businessImg);
        name = (TextView) contentLayout.findViewById(R.id.name);
        info = (TextView) contentLayout.findViewById(R.id.info);
        leftTimeView = (LeftTimeView) contentLayout.findViewById(R.id.leftTimeView);
    }

    public CardView getBusinessImgLayout() {
        return businessImgLayout;
    }

    public LeftTimeView getLeftTimeView() {
        return leftTimeView;
    }

    public TextView getInfo() {
        return info;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getName() {
        return name;
    }

    public ImageView getImg() {
        return img;
    }

    public ImageView getBusinessImg() {
        return businessImg;
    }
}
