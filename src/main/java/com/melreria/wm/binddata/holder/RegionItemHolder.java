/*
 * Holds the single text view of a region list item, inflated from its own layout and exposed
 * through one getter for the adapter to fill.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melreria.wm.R;

public class RegionItemHolder extends RecyclerView.ViewHolder {
    private TextView region;

    public RegionItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_region, parent, false));
    }

    public RegionItemHolder(View itemView) {
        super(itemView);
        region = (TextView) itemView.findViewById(R.id.region);
    }

    public TextView getRegion() {
        return region;
    }
}
