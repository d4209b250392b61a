/*
 * Holds the header cell of a supermarket list: a description text and a nested RecyclerView, both
 * looked up inside the relative layout at the item root. A binder reaches them through the getters
 * to fill the text and drive the inner list.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class SupermarketTopItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private TextView supermarketDesc;
    private RecyclerView contentView;

    public SupermarketTopItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_supermarket_top, parent, false));
    }

    public SupermarketTopItemHolder(View itemView) {
        super(itemView);

        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        supermarketDesc = contentLayout.findViewById(R.id.supermarketDesc);
        contentView = contentLayout.findViewById(R.id.contentView);
    }

    /**
     * No adapter is set on the inner list here; the caller has to attach one before it shows any
     * items.
     */
    public RecyclerView getContentView() {
        return contentView;
    }

    public TextView getSupermarketDesc() {
        return supermarketDesc;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
