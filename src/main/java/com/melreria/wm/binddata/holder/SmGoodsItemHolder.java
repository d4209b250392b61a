/*
 * Holds a goods card with an image, name, currency text, price and a second price shown struck
 * through. The inflater constructor passes the new view to the View constructor, which finds each
 * view inside contentLayout. It then sets the strike-through flag once, so binding code only sets
 * text through the getters.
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

public class SmGoodsItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private ImageView img;
    private TextView name;
    private TextView rmbFlag;
    private TextView price;
    private TextView discountPrice;

    public SmGoodsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_sm_goods, parent, false));
    }

    public SmGoodsItemHolder(View itemView) {
        super(itemView);
        // contentLayout must be found first, because each later lookup searches only within it.
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        name = (TextView) contentLayout.findViewById(R.id.name);
        rmbFlag = (TextView) contentLayout.findViewById(R.id.rmbFlag);
        price = (TextView) contentLayout.findViewById(R.id.price);
        discountPrice = (TextView) contentLayout.findViewById(R.id.discountPrice);

        // setPaintFlags ORs in the strike-through bit and keeps the existing flags. For example, 1
        // becomes 1 | 16 = 17. Because the flag is set once here, recycled holders keep it without
        // rebinding.
        discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public TextView getName() {
        return name;
    }
}
