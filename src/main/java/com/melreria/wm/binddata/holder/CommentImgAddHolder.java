/*
 * Holds the single image view of the add-picture cell built from the item_comment_img_add layout;
 * the inflater constructor creates the cell unattached, and the View constructor caches the image
 * so the adapter can reach it through getAdd.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melreria.wm.R;

/**
 * 评论添加图片ItemViewHolder
 */

public class CommentImgAddHolder extends RecyclerView.ViewHolder {
    //添加图片
    private ImageView add;

    public CommentImgAddHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_img_add, parent, false));
    }

    public CommentImgAddHolder(View itemView) {
        super(itemView);
        add = (ImageView) itemView.findViewById(R.id.add);
    }

    public ImageView getAdd() {
        return add;
    }
}
