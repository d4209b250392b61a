/*
 * Caches the views of a read-only cart goods row: image, name, price and quantity text. It uses
 * the same structure as CartGoodsItemHolder but has no selection image. The views are resolved
 * once from item_cart_goods_info and bound through the getters.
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

public class CartGoodsInfoHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView img;
    private TextView name,price,num;

    public CartGoodsInfoHolder(LayoutInflater inflater, ViewGroup parent){
        // The parent supplies layout params while attachToRoot false leaves attaching the row to
        // the RecyclerView.
        this(inflater.inflate(R.layout.item_cart_goods_info,parent,false));
    }

    public CartGoodsInfoHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Each child is searched inside contentLayout, so that id must exist in the layout.
        img=contentLayout.findViewById(R.id.img);
        name=contentLayout.findViewById(R.id.name);
        price=contentLayout.findViewById(R.id.price);
        num=contentLayout.findViewById(R.id.num);
    }

    public TextView getNum() {
        return num;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getName() {
        return name;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getPrice() {
        return price;
    }
}
