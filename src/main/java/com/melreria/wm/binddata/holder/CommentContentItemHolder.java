/*
 * Holds the views of a plain comment row: avatar, nickname, time and text, all found once inside
 * one container of the item_comment_content layout. The inflater constructor creates the row and
 * the View constructor caches the children, which adapter code then fills through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

/**
 * 评论内容ItemViewHolder
 */

public class CommentContentItemHolder extends RecyclerView.ViewHolder {
    //底布局
    private RelativeLayout contentLayout;
    //头像
    private ImageView headerImg;
    //昵称
    private TextView nick;
    //时间
    private TextView time;
    //评论内容
    private TextView comment;

    public CommentContentItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_content, parent, false));
    }

    /**
     * contentLayout is looked up first because the four remaining views are searched only within
     * it. If it is missing, the following lookups throw a NullPointerException.
     */
    public CommentContentItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = (ImageView) contentLayout.findViewById(R.id.headerImg);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        time = (TextView) contentLayout.findViewById(R.id.time);
        comment = (TextView) contentLayout.findViewById(R.id.comment);
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getNick() {
        return nick;
    }

    public TextView getComment() {
        return comment;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
