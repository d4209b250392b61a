/*
 * Caches the money and jtbNum text views of one withdraw row, both found under a LinearLayout, so
 * an adapter can bind amounts without repeating the lookups.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class JtbWithdrawHolder extends RecyclerView.ViewHolder {
    private LinearLayout    contentLayout;
    private TextView        money;
    private TextView        jtbNum;

    public JtbWithdrawHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating against the parent without attaching it gives the row layout params suited to
        // the RecyclerView that will add it.
        this(inflater.inflate(R.layout.item_jtb_withdraw, parent, false));
    }

    public JtbWithdrawHolder(View view) {
        super(view);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        money = (TextView) contentLayout.findViewById(R.id.money);
        jtbNum = (TextView) contentLayout.findViewById(R.id.jtbNum);
    }

    public TextView getMoney() {
        return money;
    }

    public TextView getJtbNum() {
        return jtbNum;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }
}
