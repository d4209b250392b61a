/*
 * Holds the views of one goods row for a RecyclerView. The inflater constructor inflates
 * item_buy_goods and hands the result to the View constructor, which finds the image, name,
 * prices, currency flag, count control and divider once and keeps them in fields. Adapter binding
 * code then reaches them through the getters without searching the view tree on every bind.
 */
package com.melreria.wm.binddata.holder;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.CountView;

public class BuyGoodsItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView img;
    private TextView name,price;
    private TextView rmbFlag,discountPrice;
    private CountView countView;
    private View divider;

    public BuyGoodsItemHolder(LayoutInflater inflater,ViewGroup parent){
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        this(inflater.inflate(R.layout.item_buy_goods,parent,false));
    }

    public BuyGoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Each lookup from here on searches inside contentLayout, so the layout must contain that
        // id or these calls throw NullPointerException.
        img=contentLayout.findViewById(R.id.img);
        name=contentLayout.findViewById(R.id.name);
        rmbFlag=contentLayout.findViewById(R.id.rmbFlag);
        price=contentLayout.findViewById(R.id.price);
        discountPrice=contentLayout.findViewById(R.id.discountPrice);
        countView=contentLayout.findViewById(R.id.countView);
        divider=contentLayout.findViewById(R.id.divider);

        // OR-ing keeps the paint's other flags. The strike-through is set once per holder and
        // stays on when the holder is recycled, so binding code does not reapply it unless it
        // overwrites the paint flags.
        discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public CountView getCountView() {
        return countView;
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

    public View getDivider() {
        return divider;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }
}
