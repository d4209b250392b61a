/*
 * Caches the views of one notice row so an adapter can fill them through the getters; the holder
 * binds no data itself. The inflating constructor builds item_notice without attaching it to
 * parent. The View constructor finds contentLayout, then time and dataLayout inside it, then
 * divider, title, dot and desc inside dataLayout.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class NoticeItemHolder extends RecyclerView.ViewHolder{
    private TextView time, title, desc, dot;
    private RoundRelativeLayout dataLayout;
    private View divider;
    private RelativeLayout contentLayout;

    public NoticeItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_notice, parent, false));
    }

    /**
     * The lookups are nested, so each ID must sit under the container it is searched in. A view
     * moved elsewhere in the layout would not be found by these calls.
     */
    public NoticeItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        time = contentLayout.findViewById(R.id.time);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        divider = dataLayout.findViewById(R.id.divider);
        title = dataLayout.findViewById(R.id.title);
        dot = dataLayout.findViewById(R.id.dot);
        desc = dataLayout.findViewById(R.id.desc);
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTime() {
        return time;
    }

    public RoundRelativeLayout getDataLayout() {
        return dataLayout;
    }

    public View getDivider() {
        return divider;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getDot() {
        return dot;
    }
}
