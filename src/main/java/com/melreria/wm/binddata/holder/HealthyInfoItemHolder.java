/*
 * Holds the info and more text views of one healthy info row, found once under contentLayout so
 * that binding code reuses them.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class HealthyInfoItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout  contentLayout;
    private TextView        info;
    private TextView        more;

    public HealthyInfoItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_healthy_info, parent, false));
    }

    public HealthyInfoItemHolder(View view) {
        super(view);
        // Both text views are looked up under contentLayout rather than the root, so they must be
        // its descendants in item_healthy_info.
        contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        info = (TextView) contentLayout.findViewById(R.id.info);
        more = (TextView) contentLayout.findViewById(R.id.more);
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getMore() {
        return more;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
