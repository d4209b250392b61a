/*
 * Caches the views of one healthy content row: number, title, time, description and a divider, all
 * found inside contentLayout. The constructor resolves them once, so an adapter's bind step only
 * calls the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class HealthyContentItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout  contentLayout;
    private TextView        num;
    private TextView        title;
    private TextView        time;
    private TextView        desc;
    private View            divider;

    public HealthyContentItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params for the inflated row, but attachToRoot false leaves
        // attaching to RecyclerView.
        this(inflater.inflate(R.layout.item_healthy_content, parent, false));
    }

    public HealthyContentItemHolder(View view) {
        super(view);
        // Every other view is searched under contentLayout, so that id must exist in
        // item_healthy_content or the lookups that follow throw NullPointerException.
        contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        num = (TextView) contentLayout.findViewById(R.id.num);
        title = (TextView) contentLayout.findViewById(R.id.title);
        time = (TextView) contentLayout.findViewById(R.id.time);
        desc = (TextView) contentLayout.findViewById(R.id.desc);
        divider = contentLayout.findViewById(R.id.divider);
    }

    public TextView getNum() {
        return num;
    }

    public TextView getDesc() {
        return desc;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
