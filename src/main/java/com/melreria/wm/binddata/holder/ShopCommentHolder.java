/*
 * Holds one ShopCommentView for a shop comment row. It inflates the row layout, finds the view
 * once, and exposes it so the adapter can fill it.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.ShopCommentView;

public class ShopCommentHolder extends RecyclerView.ViewHolder {
    private ShopCommentView shopCommentView;

    public ShopCommentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_shop_comment, parent, false));
    }

    public ShopCommentHolder(View itemView) {
        super(itemView);
        // The cast requires the shopCommentView id to be a ShopCommentView in item_shop_comment.
        shopCommentView = (ShopCommentView) itemView.findViewById(R.id.shopCommentView);
    }

    public ShopCommentView getShopCommentView() {
        return shopCommentView;
    }
}
