/*
 * Holds one message row: title, time, description and dot text views, all inside contentLayout.
 * The constructor resolves them once, and the getters return the same references each time, so
 * binding code can set text or visibility on a recycled row.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class MsgItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout  contentLayout;
    private TextView        title;
    private TextView        time;
    private TextView        desc;
    private TextView        dot;

    public MsgItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_msg, parent, false));
    }

    public MsgItemHolder(View view) {
        super(view);
        contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        title = (TextView) contentLayout.findViewById(R.id.title);
        time = (TextView) contentLayout.findViewById(R.id.time);
        desc = (TextView) contentLayout.findViewById(R.id.desc);
        // dot is typed as a TextView rather than a plain View, so binding code can both set text
        // on it and show or hide it.
        dot = (TextView) contentLayout.findViewById(R.id.dot);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getDot() {
        return dot;
    }

    public TextView getDesc() {
        return desc;
    }
}
