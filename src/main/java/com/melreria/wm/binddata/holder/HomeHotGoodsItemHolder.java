/*
 * Caches the image, goods name, shop name and price views of one hot goods card, all inside a
 * FrameLayout container. The references are resolved once per holder and handed out by getters, so
 * binding a recycled card needs no further lookups.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.R;

public class HomeHotGoodsItemHolder extends RecyclerView.ViewHolder {
    private FrameLayout contentLayout;
    private ImageView img;
    private TextView goodsName;
    private TextView shopName;
    private TextView price;

    public HomeHotGoodsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_home_hot_goods, parent, false));
    }

    public HomeHotGoodsItemHolder(View view) {
        super(view);
        // contentLayout is cast to FrameLayout, so changing its type in item_home_hot_goods means
        // changing this cast and getContentLayout's return type too.
        contentLayout = (FrameLayout) view.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        goodsName = (TextView) contentLayout.findViewById(R.id.goodsName);
        shopName = (TextView) contentLayout.findViewById(R.id.shopName);
        price = (TextView) contentLayout.findViewById(R.id.price);
    }

    public TextView getPrice() {
        return price;
    }

    public ImageView getImg() {
        return img;
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getGoodsName() {
        return goodsName;
    }

    public TextView getShopName() {
        return shopName;
    }

}
