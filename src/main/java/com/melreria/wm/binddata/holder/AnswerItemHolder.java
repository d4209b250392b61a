/*
 * Caches the views of one comment row inflated from item_comment_content: avatar, nickname, time
 * and comment text. All four are looked up inside contentLayout, which the getters also expose,
 * for example for click handling on the whole row.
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

public class AnswerItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView headerImg;
    private TextView nick;
    private TextView comment;
    private TextView time;

    public AnswerItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, leaving attachment to the RecyclerView.
        this(inflater.inflate(R.layout.item_comment_content,parent,false));
    }

    public AnswerItemHolder(View itemView) {
        super(itemView);
        // Every child lookup below is scoped to contentLayout, so these ids must live under it in
        // the layout.
        contentLayout = itemView.findViewById(R.id.contentLayout);
        headerImg = contentLayout.findViewById(R.id.headerImg);
        nick = contentLayout.findViewById(R.id.nick);
        time = contentLayout.findViewById(R.id.time);
        comment = contentLayout.findViewById(R.id.comment);
    }

    public TextView getTime() {
        return time;
    }

    public ImageView getHeaderImg() {
        return headerImg;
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
