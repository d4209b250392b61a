/*
 * Caches the container and the comment summary view of the header row in the club comment list.
 * Both are resolved once from item_club_comment_head and handed to adapter code through the
 * getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.CommentDataView;

public class ClubCommentHeadHolder extends RecyclerView.ViewHolder {


    private LinearLayout contentLayout;
    private CommentDataView commentDataView;

    public ClubCommentHeadHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_club_comment_head,parent,false));
    }

    public ClubCommentHeadHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Unlike most holders here, this lookup starts at itemView rather than contentLayout, so
        // commentDataView need not lie inside the container.
        commentDataView=itemView.findViewById(R.id.commentDataView);
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public CommentDataView getCommentDataView() {
        return commentDataView;
    }
}
