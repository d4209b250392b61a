/*
 * Caches the views of the cart section that follows a merchant's goods. It covers delivery fee,
 * coupon and full-discount row, delivery time, a radio group with two delivery-type buttons, and a
 * divider. The View constructor resolves them once in nested order: first contentLayout, then
 * couponLayout and deliveryTimeLayout inside it, then each row's children inside that row. Adapter
 * code reads and binds them through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class CartGoodsBottomHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout,couponLayout,deliveryTimeLayout;
    private TextView deliveryFeeDesc,deliveryFee;
    private TextView fullDiscountDesc,fullDiscount,deliveryTimeDesc,deliveryTime;
    private ImageView rightArrow,rightArray;
    private RadioGroup deliveryTypeLayout;
    private RadioButton toDoorPickUp,deliveryNow;
    private View divider;

    public CartGoodsBottomHolder(LayoutInflater inflater, ViewGroup parent){
        // The parent supplies layout params, and attachToRoot false leaves attaching the row to
        // the RecyclerView.
        this(inflater.inflate(R.layout.item_cart_goods_bottom,parent,false));
    }

    public CartGoodsBottomHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        deliveryFeeDesc=contentLayout.findViewById(R.id.deliveryFeeDesc);
        deliveryFee=contentLayout.findViewById(R.id.deliveryFee);
        couponLayout=contentLayout.findViewById(R.id.couponLayout);
        // These three views are searched only within couponLayout, so they must sit inside it in
        // item_cart_goods_bottom or the lookups return null.
        fullDiscountDesc=couponLayout.findViewById(R.id.fullDiscountDesc);
        fullDiscount=couponLayout.findViewById(R.id.fullDiscount);
        rightArrow=couponLayout.findViewById(R.id.rightArrow);
        deliveryTimeLayout=contentLayout.findViewById(R.id.deliveryTimeLayout);
        // rightArray is the arrow inside the delivery-time row. rightArrow, found above, is the
        // one in the coupon row.
        deliveryTimeDesc=deliveryTimeLayout.findViewById(R.id.deliveryTimeDesc);
        rightArray=deliveryTimeLayout.findViewById(R.id.rightArray);
        deliveryTypeLayout=deliveryTimeLayout.findViewById(R.id.deliveryTypeLayout);
        // The two radio buttons are found from deliveryTimeLayout, not from deliveryTypeLayout, so
        // they only need to lie somewhere under the delivery-time row.
        toDoorPickUp=deliveryTimeLayout.findViewById(R.id.toDoorPickUp);
        deliveryNow=deliveryTimeLayout.findViewById(R.id.deliveryNow);
        deliveryTime=deliveryTimeLayout.findViewById(R.id.deliveryTime);
        // The divider is looked up from contentLayout, outside both nested rows.
        divider=contentLayout.findViewById(R.id.divider);
    }

    public RelativeLayout getCouponLayout() {
        return couponLayout;
    }

    public RadioButton getToDoorPickUp() {
        return toDoorPickUp;
    }

    public TextView getFullDiscount() {
        return fullDiscount;
    }

    public ImageView getRightArray() {
        return rightArray;
    }

    public TextView getDeliveryTime() {
        return deliveryTime;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getDeliveryFee() {
        return deliveryFee;
    }

    public TextView getDeliveryTimeDesc() {
        return deliveryTimeDesc;
    }

    public TextView getFullDiscountDesc() {
        return fullDiscountDesc;
    }

    public RadioButton getDeliveryNow() {
        return deliveryNow;
    }

    public RelativeLayout getDeliveryTimeLayout() {
        return deliveryTimeLayout;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getDeliveryFeeDesc() {
        return deliveryFeeDesc;
    }

    public ImageView getRightArrow() {
        return rightArrow;
    }

    public RadioGroup getDeliveryTypeLayout() {
        return deliveryTypeLayout;
    }
}
