/*
 * Caches the views of a section header row that carries its own nested list, built from the
 * item_entrepreneurship_forum layout. The View constructor finds the header parts inside
 * contentLayout and the nested RecyclerView from the row root, then sets the info text to a fixed
 * string resource. Adapter code reaches the divider, the more text and the nested list through the
 * getters.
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
 * 创业圈详情头部ItemViewHolder
 */

public class EntrepreneurshipForumItemHolder extends RecyclerView.ViewHolder {
    //背景布局
    private RelativeLayout contentLayout;
    //分隔符
    private View dividerView;
    //名称
    private TextView info;
    //更多
    private TextView more;
    //内容
    private RecyclerView contentView;

    public EntrepreneurshipForumItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_entrepreneurship_forum, parent, false));
    }

    public EntrepreneurshipForumItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        info = (TextView) contentLayout.findViewById(R.id.info);
        more = (TextView) contentLayout.findViewById(R.id.more);
        // Searched from itemView rather than contentLayout, so the nested list may lie outside the
        // header container.
        contentView = (RecyclerView) itemView.findViewById(R.id.contentView);
        // Set once per holder, so the label stays in place on reuse unless binding code overwrites
        // it.
        info.setText(R.string.entrepreneurship_forum);
    }

    public View getDividerView() {
        return dividerView;
    }

    public TextView getMore() {
        return more;
    }

    public RecyclerView getContentView() {
        return contentView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getInfo() {
        return info;
    }
}
