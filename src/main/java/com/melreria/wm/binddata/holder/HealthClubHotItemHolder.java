/*
 * Holds one hot-item entry, a price and a description inside a horizontal container, inflated from
 * item_health_club_hot. It only looks up the views, and callers set them through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class HealthClubHotItemHolder extends RecyclerView.ViewHolder {
    private LinearLayout hotLayout;
    private TextView price;
    private TextView desc;

    public HealthClubHotItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_health_club_hot, parent, false));
    }

    /**
     * Price and description are searched inside hotLayout, so they must be its descendants in the
     * layout.
     */
    public HealthClubHotItemHolder(View itemView) {
        super(itemView);
        hotLayout = itemView.findViewById(R.id.hotLayout);
        price = hotLayout.findViewById(R.id.price);
        desc = hotLayout.findViewById(R.id.desc);
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getPrice() {
        return price;
    }

    public LinearLayout getHotLayout() {
        return hotLayout;
    }
}
