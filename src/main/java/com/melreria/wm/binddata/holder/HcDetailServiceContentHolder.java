/*
 * Holds the views of one service entry on a detail page, inflated from
 * item_hc_detail_service_content. It looks up the image inside a rounded container, plus the name,
 * currency sign, prices, sales count and divider. The only setup it does is to strike through the
 * discount price, and all binding is done by callers through the getters.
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
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class HcDetailServiceContentHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentView;
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private TextView name;
    private TextView rmbFlag;  //人民币符号
    private TextView price; //当前价格
    private TextView discountPrice; //折扣价格
    private TextView soldNum;
    private View divider;   //分割线


    public HcDetailServiceContentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hc_detail_service_content, parent, false));
    }

    public HcDetailServiceContentHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.contentView);
        // The image is looked up through imgLayout, and the other views through contentView, so
        // the layout has to keep that nesting.
        imgLayout = contentView.findViewById(R.id.imgLayout);
        img = imgLayout.findViewById(R.id.img);
        name = contentView.findViewById(R.id.name);
        rmbFlag = contentView.findViewById(R.id.rmbFlag);
        price = contentView.findViewById(R.id.price);
        discountPrice = contentView.findViewById(R.id.discountPrice);
        soldNum = contentView.findViewById(R.id.soldNum);
        divider = contentView.findViewById(R.id.divider);

        // setPaintFlags OR-s in the strike flag while keeping the other paint flags. Unlike
        // editing getPaint() directly, it also refreshes the TextView when the flags change.
        discountPrice.setPaintFlags(discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextView getName() {
        return name;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public View getDivider() {
        return divider;
    }

    public RelativeLayout getContentView() {
        return contentView;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getPrice() {
        return price;
    }
}
