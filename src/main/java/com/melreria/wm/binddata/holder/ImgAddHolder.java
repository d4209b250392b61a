/*
 * Holds a RecyclerView cell made of an icon inside a FrameLayout, inflated from item_img_add. The
 * views are found once and returned through getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melreria.wm.R;

public class ImgAddHolder extends RecyclerView.ViewHolder {
    private FrameLayout contentLayout;
    private ImageView icon;

    public ImgAddHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false makes inflate return the inflated cell rather than the parent, and
        // the cell is what the ViewHolder constructor must receive.
        this(inflater.inflate(R.layout.item_img_add, parent, false));
    }

    public ImgAddHolder(View view) {
        super(view);
        contentLayout = (FrameLayout) view.findViewById(R.id.contentLayout);
        icon = (ImageView) contentLayout.findViewById(R.id.icon);
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getIcon() {
        return icon;
    }
}
