/*
 * Caches the views of one business join row inflated from item_business_join: name, time and
 * status. All three are found under contentLayout, which is exposed for whole-row handling.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class BusinessJoinHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private TextView name;
    private TextView time;
    private TextView status;

    public BusinessJoinHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated without attaching, as RecyclerView expects.
        this(inflater.inflate(R.layout.item_business_join,parent,false));
    }

    public BusinessJoinHolder(View itemView) {
        super(itemView);
        // The three lookups after this are scoped to contentLayout, so those ids must be nested
        // under it.
        contentLayout = itemView.findViewById(R.id.contentLayout);
        name = contentLayout.findViewById(R.id.name);
        time = contentLayout.findViewById(R.id.time);
        status = contentLayout.findViewById(R.id.status);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getStatus() {
        return status;
    }

    public TextView getName() {
        return name;
    }

    public TextView getTime() {
        return time;
    }
}
