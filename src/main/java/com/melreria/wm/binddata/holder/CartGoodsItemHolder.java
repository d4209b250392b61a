/*
 * Caches the views of a selectable cart goods row: a selection image, product image, name, price
 * and quantity text. They are resolved once from item_cart_goods, and adapter code reads and binds
 * them through the getters. It differs from CartGoodsInfoHolder only by the select view and its
 * layout resource.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class CartGoodsItemHolder extends RecyclerView.ViewHolder {


    private RelativeLayout contentLayout;
    private ImageView select,img;
    private TextView name,price,num;


    public CartGoodsItemHolder(LayoutInflater inflater, ViewGroup parent){
        // Passing the parent with attachToRoot false gives layout params while the RecyclerView
        // attaches the row.
        this(inflater.inflate(R.layout.item_cart_goods,parent,false));
    }

    public CartGoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Every child lookup is scoped to contentLayout, so a missing container id throws
        // NullPointerException here.
        select=contentLayout.findViewById(R.id.select);
        img=contentLayout.findViewById(R.id.img);
        name=contentLayout.findViewById(R.id.name);
        price=contentLayout.findViewById(R.id.price);
        num=contentLayout.findViewById(R.id.num);
    }

    public ImageView getSelect() {
        return select;
    }

    public TextView getNum() {
        return num;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getPrice() {
        return price;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getName() {
        return name;
    }
}
