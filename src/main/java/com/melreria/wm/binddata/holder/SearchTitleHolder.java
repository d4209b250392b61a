/*
 * Holds a search section title, resolving a container and the title text inside it once, for the
 * adapter to fill through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class SearchTitleHolder extends RecyclerView.ViewHolder {
    private TextView title;
    private RelativeLayout contentLayout;

    public SearchTitleHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_search_title, parent, false));
    }

    public SearchTitleHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        // The lookup is scoped to contentLayout, so the title id must be nested under it.
        title = (TextView) contentLayout.findViewById(R.id.title);
    }

    public TextView getTitle() {
        return title;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
}
