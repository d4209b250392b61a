/*
 * Holds a header row with a divider, an info text and a "more" button, inflated from
 * item_head_info. It binds nothing itself, and callers set texts and click handling through the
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

public class HeadInfoItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private View dividerView;   //分割线
    private TextView info;  //信息
    private TextView more;  //more按钮

    public HeadInfoItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_head_info, parent, false));
    }

    /**
     * All three children are searched inside contentLayout, so the layout must nest them there or
     * the lookups return null.
     */
    public HeadInfoItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        info = contentLayout.findViewById(R.id.info);
        more = contentLayout.findViewById(R.id.more);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getMore() {
        return more;
    }

    public View getDividerView() {
        return dividerView;
    }

    public TextView getInfo() {
        return info;
    }
}
