/*
 * Holds the views of one health club info row so an adapter can bind them without repeated
 * lookups. The constructor inflates or receives the row view and resolves each child once, and the
 * getters hand out those cached references. The lookups are nested: infoLayout is searched inside
 * sortContentLayout, and the divider, description and more views are searched inside infoLayout.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.SortView;

public class HealthClubInfoItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout          sortContentLayout;
    private RelativeLayout          infoLayout;
    private View                    dividerView;
    private TextView                healthClubDesc;
    private TextView                more;
    private SortView                sortView;

    public HealthClubInfoItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot makes inflate return the row itself, sized with the
        // parent's layout params but not added to it, because RecyclerView adds the view when it
        // lays it out.
        this(inflater.inflate(R.layout.item_health_club_info, parent, false));
    }

    public HealthClubInfoItemHolder(View view) {
        super(view);
        sortContentLayout = (RelativeLayout) view.findViewById(R.id.sortContentLayout);
        // Each lookup depends on the one before it, so if sortContentLayout or infoLayout is
        // missing from item_health_club_info, the next findViewById call throws
        // NullPointerException.
        infoLayout = (RelativeLayout) sortContentLayout.findViewById(R.id.infoLayout);
        dividerView = infoLayout.findViewById(R.id.dividerView);
        healthClubDesc = (TextView) infoLayout.findViewById(R.id.healthClubDesc);
        more = (TextView) infoLayout.findViewById(R.id.more);
        sortView = (SortView) sortContentLayout.findViewById(R.id.sortView);
    }

    public RelativeLayout getContentLayout() {
        return sortContentLayout;
    }

    public TextView getHealthClubDesc() {
        return healthClubDesc;
    }

    public SortView getSortView() {
        return sortView;
    }

    public TextView getMore() {
        return more;
    }

    public View getDividerView() {
        return dividerView;
    }

    public RelativeLayout getInfoLayout() {
        return infoLayout;
    }
}
