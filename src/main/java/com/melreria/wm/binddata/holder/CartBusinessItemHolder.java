/*
 * Caches the views of a cart row that heads one merchant's group: a selection image and the
 * merchant name text. They are resolved once from item_cart_business, and adapter code binds them
 * through the getters.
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

public class CartBusinessItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private ImageView select;
    private TextView business;

    public CartBusinessItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_cart_business,parent,false));
    }

    public CartBusinessItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Both lookups search inside contentLayout, so that id must exist in the inflated layout.
        select=contentLayout.findViewById(R.id.select);
        business=contentLayout.findViewById(R.id.business);
    }

    public ImageView getSelect() {
        return select;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getBusiness() {
        return business;
    }
}
