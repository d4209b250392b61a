/*
 * Holds a search "more" row made of a container, a text view and an arrow image. All three are
 * resolved once in the constructor, and the text and arrow are looked up inside contentLayout. The
 * adapter reads them through the getters.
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

public class SearchMoreHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private TextView info;
    private ImageView arrow;

    public SearchMoreHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_search_more, parent, false));
    }

    public SearchMoreHolder(View itemView) {
        super(itemView);
        // contentLayout must be found first, because the next two lookups search only within it.
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        info = (TextView) contentLayout.findViewById(R.id.info);
        arrow = (ImageView) contentLayout.findViewById(R.id.arrow);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getArrow() {
        return arrow;
    }

    public TextView getInfo() {
        return info;
    }
}
