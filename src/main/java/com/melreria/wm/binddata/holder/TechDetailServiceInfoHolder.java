/*
 * Holds a row made of a relative layout with a divider inside it. The layout is inflated and both
 * views are found once, and a binder changes them through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melreria.wm.R;

public class TechDetailServiceInfoHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private View dividerView;

    public TechDetailServiceInfoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_tech_detail_service_info, parent, false));
    }

    public TechDetailServiceInfoHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        // The divider is searched inside contentLayout rather than the item root, so it has to
        // stay nested there.
        dividerView = contentLayout.findViewById(R.id.dividerView);

    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public View getDividerView() {
        return dividerView;
    }
}
