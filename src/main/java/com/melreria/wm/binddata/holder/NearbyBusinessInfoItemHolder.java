/*
 * Holds one row of the nearby-business list whose layout contains a SortView. The inflating
 * constructor builds item_nearby_business_info without attaching it, the View constructor looks
 * the SortView up once, and getSortView hands it to the adapter to configure.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.SortView;

public class NearbyBusinessInfoItemHolder extends RecyclerView.ViewHolder{
    private SortView sortView;

    public NearbyBusinessInfoItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_nearby_business_info, parent, false));
    }

    public NearbyBusinessInfoItemHolder(View itemView) {
        super(itemView);
        sortView = itemView.findViewById(R.id.sortView);
    }

    public SortView getSortView() {
        return sortView;
    }
}
