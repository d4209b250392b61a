/*
 * Caches the views of one order row: name, status, image, time, price and two operation labels,
 * leftOp and rightOp. The holder sets no data or listeners; the adapter fills the views and wires
 * the operations through the getters. The inflating constructor builds item_order without
 * attaching it.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class OrderItemHolder extends RecyclerView.ViewHolder{
    private TextView name, status, time, price, leftOp, rightOp;
    private ImageView img;
    private RoundRelativeLayout contentLayout;

    public OrderItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_order, parent, false));
    }

    /**
     * contentLayout is found first, and every other child is searched inside it, so moving a view
     * out of that container would break its lookup.
     */
    public OrderItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        name = contentLayout.findViewById(R.id.name);
        status = contentLayout.findViewById(R.id.status);
        img = contentLayout.findViewById(R.id.img);
        time = contentLayout.findViewById(R.id.time);
        price = contentLayout.findViewById(R.id.price);
        rightOp = contentLayout.findViewById(R.id.rightOp);
        leftOp = contentLayout.findViewById(R.id.leftOp);
    }

    public TextView getTime() {
        return time;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getRightOp() {
        return rightOp;
    }

    public TextView getStatus() {
        return status;
    }

    public TextView getName() {
        return name;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getLeftOp() {
        return leftOp;
    }
}
