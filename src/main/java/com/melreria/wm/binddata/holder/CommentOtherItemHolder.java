/*
 * Caches the views of a comment row that carries an extra block of two text views, built from the
 * item_comment_other layout. The inflater constructor creates the row without attaching it. The
 * View constructor finds contentLayout first, then the comment views inside it, then dataLayout,
 * then the two texts inside dataLayout. Adapter code reads every cached view through the getters
 * and fills it.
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
 * 评论发现的券
 */

public class CommentOtherItemHolder extends RecyclerView.ViewHolder {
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

    //券
    private RelativeLayout dataLayout;
    //优惠券类型
    private TextView type;
    /**
     * Second text view inside dataLayout, next to type; it is looked up only under dataLayout.
     */
    private TextView data;

    public CommentOtherItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_other, parent, false));
    }

    public CommentOtherItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = (ImageView) contentLayout.findViewById(R.id.headerImg);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        time = (TextView) contentLayout.findViewById(R.id.time);
        comment = (TextView) contentLayout.findViewById(R.id.comment);
        // dataLayout must resolve before type and data, since both are searched only inside it.
        dataLayout = (RelativeLayout) contentLayout.findViewById(R.id.dataLayout);
        type = (TextView) dataLayout.findViewById(R.id.type);
        data = (TextView) dataLayout.findViewById(R.id.data);
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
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

    public TextView getData() {
        return data;
    }

    public TextView getTime() {
        return time;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getType() {
        return type;
    }
}
