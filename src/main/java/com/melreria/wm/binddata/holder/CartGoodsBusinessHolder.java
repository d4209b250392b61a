/*
 * Caches the two views of a row that names a merchant among cart goods, its container and business
 * text. They are resolved once from item_cart_goods_business, and adapter code binds them through
 * the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class CartGoodsBusinessHolder extends RecyclerView.ViewHolder {


    private RelativeLayout contentLayout;
    private TextView business;

    public CartGoodsBusinessHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_cart_goods_business,parent,false));
    }

    public CartGoodsBusinessHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // The name is searched within contentLayout, so that container must be present or this
        // throws NullPointerException.
        business=contentLayout.findViewById(R.id.business);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getBusiness() {
        return business;
    }
}
