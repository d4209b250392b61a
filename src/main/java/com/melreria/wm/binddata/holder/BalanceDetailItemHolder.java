/*
 * Caches the views of one balance detail row inflated from item_balance_detail: nickname, name,
 * time and amount. All four are found inside the contentLayout LinearLayout. Binding code fills
 * them through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class BalanceDetailItemHolder extends RecyclerView.ViewHolder {

    private LinearLayout contentLayout;
    private TextView nick;
    private TextView name;
    private TextView money;
    private TextView time;

    public BalanceDetailItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        this(inflater.inflate(R.layout.item_balance_detail,parent,false));
    }

    public BalanceDetailItemHolder(View itemView) {
        super(itemView);
        // All child lookups below search only within contentLayout, so these ids must sit under it
        // in item_balance_detail.
        contentLayout = itemView.findViewById(R.id.contentLayout);
        nick = contentLayout.findViewById(R.id.nick);
        name = contentLayout.findViewById(R.id.name);
        time = contentLayout.findViewById(R.id.time);
        money = contentLayout.findViewById(R.id.money);
    }

    public TextView getName() {
        return name;
    }

    public TextView getNick() {
        return nick;
    }

    public TextView getMoney() {
        return money;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getTime() {
        return time;
    }
}
