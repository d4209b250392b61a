/*
 * Holds one forum tab cell, an icon and a name inside contentLayout, and exposes them through
 * getters so an adapter can fill them.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class ForumItemTabHolder extends RecyclerView.ViewHolder {

    private LinearLayout contentLayout;

    private ImageView icon;

    private TextView name;

    public ForumItemTabHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_forum_tab, parent, false));
    }

    /**
     * Icon and name are searched inside contentLayout, so they must stay nested in it in the
     * layout.
     */
    public ForumItemTabHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        icon = contentLayout.findViewById(R.id.icon);
        name = contentLayout.findViewById(R.id.name);
    }


    public ImageView getIcon() {
        return icon;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getName() {
        return name;
    }


}
