/*
 * Caches the views of one balance record row inflated from item_balance_records. The row shows a
 * description, a time, a resulting balance, a change value and a divider. Every view is found
 * inside contentLayout, and the divider is exposed so binding code can, for instance, hide it on a
 * particular row.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class BalanceRecordsItemHolder extends RecyclerView.ViewHolder {

    private LinearLayout contentLayout;
    private TextView time;
    private TextView desc;
    private TextView balance;
    private TextView value;
    private View divider;

    public BalanceRecordsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Not attached on inflate, because the RecyclerView adds the row itself.
        this(inflater.inflate(R.layout.item_balance_records,parent,false));
    }

    public BalanceRecordsItemHolder(View itemView) {
        super(itemView);
        // The later lookups are scoped to this layout, so the divider must also be inside it.
        contentLayout = itemView.findViewById(R.id.contentLayout);
        desc = contentLayout.findViewById(R.id.desc);
        time = contentLayout.findViewById(R.id.time);
        balance = contentLayout.findViewById(R.id.balance);
        value = contentLayout.findViewById(R.id.value);
        divider = contentLayout.findViewById(R.id.divider);
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getBalance() {
        return balance;
    }

    public TextView getValue() {
        return value;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getDesc() {
        return desc;
    }
}
