/*
 * Holds one technician card in a two-column grid. It finds the avatar, name, authorization badge,
 * level and info views inside the card layout, then sizes the card at construction from the screen
 * width instead of taking the width from the layout file.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;

public class TechnicianItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView headerImg;
    private TextView name;
    private ImageView authorization;
    private TextView level;
    private TextView info;
    /**
     * Card width in pixels: it stays 0 until setViewSize runs in the constructor, then serves as
     * the card width and as both sides of the avatar.
     */
    private int size = 0;

    public TechnicianItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_technician, parent, false));
    }

    public TechnicianItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = contentLayout.findViewById(R.id.headerImg);
        name = contentLayout.findViewById(R.id.name);
        authorization = contentLayout.findViewById(R.id.authorization);
        level = contentLayout.findViewById(R.id.level);
        info = contentLayout.findViewById(R.id.info);
        setViewSize();
    }

    // two items per row: half of the screen width minus the margins
    private void setViewSize() {
        // Example: on a 1080 px wide screen where dp2px(46) gives 138 px at density 3, the width
        // is (1080 - 138) / 2 = 471 px. Integer division drops an odd leftover pixel.
        size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(46)) / 2;
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.width = size;
        // Writing the changed params back through setLayoutParams makes the view request a new
        // layout with the new width.
        contentLayout.setLayoutParams(params);

        ViewGroup.LayoutParams headerParams = headerImg.getLayoutParams();
        // The avatar is made square at the full card width, so it spans the card from edge to
        // edge.
        headerParams.width = headerParams.height = size;
        headerImg.setLayoutParams(headerParams);
    }

    public ImageView getAuthorization() {
        return authorization;
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getInfo() {
        return info;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getLevel() {
        return level;
    }
}
