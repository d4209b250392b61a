/*
 * Caches the views of the cart summary row for a RecyclerView. The inflater constructor inflates
 * item_cart_bottom and delegates to the View constructor, which resolves every child once. That
 * covers the delivery fee and its label, the full-discount amount and label, the total price and
 * its label, the checkout button, the delivery section and a divider. Adapter code binds values
 * through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class CartBottomItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout,deliveryLayout;
    private TextView deliveryFeeDesc,deliveryFee;
    private TextView fullDiscountDesc,fullDiscount;
    private View divider;
    private TextView gotoCheckout;
    private TextView price,totalPriceDesc;

    public CartBottomItemHolder(LayoutInflater inflater, ViewGroup parent){
        // The parent supplies layout params while attachToRoot false leaves attaching the row to
        // the RecyclerView.
        this(inflater.inflate(R.layout.item_cart_bottom,parent,false));
    }

    public CartBottomItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // All ten child lookups go through contentLayout rather than itemView, so a missing
        // contentLayout id throws NullPointerException here.
        deliveryFeeDesc=contentLayout.findViewById(R.id.deliveryFeeDesc);
        deliveryFee=contentLayout.findViewById(R.id.deliveryFee);
        fullDiscountDesc=contentLayout.findViewById(R.id.fullDiscountDesc);
        fullDiscount=contentLayout.findViewById(R.id.fullDiscount);
        divider=contentLayout.findViewById(R.id.divider);
        gotoCheckout=contentLayout.findViewById(R.id.gotoCheckout);
        price=contentLayout.findViewById(R.id.price);
        totalPriceDesc=contentLayout.findViewById(R.id.totalPriceDesc);
        // deliveryLayout is a child of contentLayout, not a parent of the fee views, because those
        // are found directly under contentLayout above.
        deliveryLayout=contentLayout.findViewById(R.id.deliveryLayout);
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getDeliveryFeeDesc() {
        return deliveryFeeDesc;
    }

    public TextView getFullDiscountDesc() {
        return fullDiscountDesc;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getFullDiscount() {
        return fullDiscount;
    }

    public TextView getTotalPriceDesc() {
        return totalPriceDesc;
    }

    public TextView getDeliveryFee() {
        return deliveryFee;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getGotoCheckout() {
        return gotoCheckout;
    }

    public RelativeLayout getDeliveryLayout() {
        return deliveryLayout;
    }
}
