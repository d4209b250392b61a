/*
 * Holds the views of one expert lecture row in a RecyclerView list: it inflates the row layout,
 * finds each child view once, and hands them out through getters so an adapter can fill them on
 * each bind. The lookups are nested: the text and image views are searched inside dataLayout,
 * which is found inside contentLayout, so the layout must keep that nesting or the lookups return
 * null.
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

public class ExpertLectureItemHolder extends RecyclerView.ViewHolder {


    private RelativeLayout contentLayout;

    private RelativeLayout dataLayout;

    private TextView title;

    private TextView desc;

    private TextView time;

    private TextView info;

    private ImageView headerImg;

    private TextView nick;
    private View dividerView;
    public ExpertLectureItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
        // passed only so the root's layout params come from it.
        this(inflater.inflate(R.layout.item_expert_lecture, parent, false));
    }

    public ExpertLectureItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        // dividerView is found in contentLayout, not dataLayout, so it lies outside the data area.
        dividerView = contentLayout.findViewById(R.id.dividerView);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        title = dataLayout.findViewById(R.id.title);
        desc = dataLayout.findViewById(R.id.desc);
        info = dataLayout.findViewById(R.id.info);
        headerImg = dataLayout.findViewById(R.id.headerImg);
        nick = dataLayout.findViewById(R.id.nick);
        time = dataLayout.findViewById(R.id.time);
    }

    public View getDividerView() {
        return dividerView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getNick() {
        return nick;
    }

    public TextView getDesc() {
        return desc;
    }

}
