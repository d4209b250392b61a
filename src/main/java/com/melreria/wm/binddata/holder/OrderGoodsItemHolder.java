/*
 * Caches the image, name, price and count views of one ordered-goods row and leaves all data
 * binding to the adapter, which reads them through the getters. The inflating constructor builds
 * item_order_goods without attaching it to parent, because RecyclerView attaches item views
 * itself.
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

public class OrderGoodsItemHolder extends RecyclerView.ViewHolder {
    private ImageView img;
    private TextView name, price, num;
    private RelativeLayout contentLayout;

    public OrderGoodsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    /**
     * All four children are searched inside contentLayout, not in the whole item view, so their
     * IDs must stay under that container.
     */
    public OrderGoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        img = contentLayout.findViewById(R.id.img);
        name = contentLayout.findViewById(R.id.name);
        price = contentLayout.findViewById(R.id.price);
        num = contentLayout.findViewById(R.id.num);
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getNum() {
        return num;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
