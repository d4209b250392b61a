/*
 * Caches the views of one service line in an order: a rounded image frame, the image, name, price,
 * count and a divider. The holder does no binding; adapters fill the views and toggle the divider
 * through the getters. The inflating constructor builds item_order_service without attaching it to
 * parent.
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
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class OrderServiceHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentView;
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private TextView name, price, num;
    private View divider;

    public OrderServiceHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_order_service, parent, false));
    }

    /**
     * The root container here is named contentView, not contentLayout. The image is looked up
     * inside imgLayout, one level deeper than the other children, which are all searched directly
     * in contentView.
     */
    public OrderServiceHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.contentView);
        imgLayout = contentView.findViewById(R.id.imgLayout);
        img = imgLayout.findViewById(R.id.img);
        name = contentView.findViewById(R.id.name);
        price = contentView.findViewById(R.id.price);
        num = contentView.findViewById(R.id.num);
        divider = contentView.findViewById(R.id.divider);
    }

    public TextView getNum() {
        return num;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getName() {
        return name;
    }

    public TextView getPrice() {
        return price;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public RelativeLayout getContentView() {
        return contentView;
    }

    public ImageView getImg() {
        return img;
    }
}
