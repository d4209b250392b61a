/*
 * Caches the views of the row that closes a comment list, a description text and a count text.
 * They are resolved once from item_comment_bottom and bound by adapter code through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class CommentBottomItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private TextView commentDes,commentNum;

    public CommentBottomItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_bottom,parent,false));
    }

    public CommentBottomItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        // Both texts are searched inside contentLayout, so that id must exist in the layout or
        // this throws NullPointerException.
        commentDes=contentLayout.findViewById(R.id.commentDes);
        commentNum=contentLayout.findViewById(R.id.commentNum);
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
