/*
 * Caches the header row of a comment list: a description text, a count text and a divider, all
 * inside one container of the item_comment_head layout. The inflater constructor creates the row
 * unattached, and the View constructor resolves the three children once for adapter code to bind
 * through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

/**
 * 评论订单头部ItemViewHolder
 */

public class CommentHeadItemHolder extends RecyclerView.ViewHolder {
  //底布局
    private RelativeLayout contentLayout;
    //评论描述
    private TextView commentDes;
    //评论数量
    private TextView commentNum;
    //分隔底部
    private View dividerView;

    public CommentHeadItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_head, parent, false));
    }

    public CommentHeadItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        // The divider is kept as a plain View, so the layout may use any view type for it without
        // a cast failing here.
        dividerView = contentLayout.findViewById(R.id.dividerView);
        commentDes = (TextView) contentLayout.findViewById(R.id.commentDes);
        commentNum = (TextView) contentLayout.findViewById(R.id.commentNum);
    }

    public View getDividerView() {
        return dividerView;
    }

    public TextView getCommentNum() {
        return commentNum;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getCommentDes() {
        return commentDes;
    }
}
