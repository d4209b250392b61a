/*
 * Caches the views of one bank card row inflated from item_bank_card: icon, name and card number.
 * All three are found inside contentLayout, which is also exposed for row-level handling.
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

public class BankCardItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView icon;
    private TextView name;
    private TextView cardNo;

    public BankCardItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the parent's layout params but leaves attaching to the RecyclerView.
        this(inflater.inflate(R.layout.item_bank_card,parent,false));
    }

    public BankCardItemHolder(View itemView) {
        super(itemView);
        // The three child lookups that follow depend on these ids being nested under
        // contentLayout.
        contentLayout = itemView.findViewById(R.id.contentLayout);
        icon = contentLayout.findViewById(R.id.icon);
        name = contentLayout.findViewById(R.id.name);
        cardNo = contentLayout.findViewById(R.id.cardNo);
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getCardNo() {
        return cardNo;
    }

    public ImageView getIcon() {
        return icon;
    }
}
