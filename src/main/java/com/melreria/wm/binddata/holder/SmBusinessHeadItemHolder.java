/*
 * Holds the header of a shop list, which holds only a SortView. It inflates its own layout, finds
 * the view once and exposes it through a getter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.SortView;

public class SmBusinessHeadItemHolder extends RecyclerView.ViewHolder {
    private SortView sortView;

    public SmBusinessHeadItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against the parent for layout params and left unattached for the RecyclerView
        // to add.
        this(inflater.inflate(R.layout.item_sm_business_head, parent, false));
    }


    public SmBusinessHeadItemHolder(View itemView) {
        super(itemView);
        sortView = (SortView) itemView.findViewById(R.id.sortView);
    }

    public SortView getSortView() {
        return sortView;
    }
}
