/*
 * Caches the views of one claimable coupon row: price, type, condition, expiry time, a receive
 * text and a hasReceived image. The holder sets no data, visibility or listeners; an adapter does
 * that through the getters. The inflating constructor builds item_receive_coupon without attaching
 * it to parent.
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

public class ReceiveCouponItemHolder extends RecyclerView.ViewHolder{
    private RelativeLayout contentLayout;
    private TextView price, type, condition, expireTime, receive;
    private ImageView hasReceived;

    public ReceiveCouponItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_receive_coupon, parent, false));
    }

    /**
     * Every child is searched inside contentLayout, so layout changes must keep them under that
     * container or the lookups will not find them.
     */
    public ReceiveCouponItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        price = contentLayout.findViewById(R.id.price);
        type = contentLayout.findViewById(R.id.type);
        condition = contentLayout.findViewById(R.id.condition);
        expireTime = contentLayout.findViewById(R.id.expireTime);
        receive = contentLayout.findViewById(R.id.receive);
        hasReceived = contentLayout.findViewById(R.id.hasReceived);
    }

    public ImageView getHasReceived() {
        return hasReceived;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getReceive() {
        return receive;
    }

    public TextView getExpireTime() {
        return expireTime;
    }

    public TextView getType() {
        return type;
    }

    public TextView getCondition() {
        return condition;
    }

    public TextView getPrice() {
        return price;
    }
}
