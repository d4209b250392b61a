/*
 * Holds a one-line text row. The layout is inflated without attaching, and the category text view
 * is found once inside its linear layout, so a binder sets the label through getCategory.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class TextHolder extends RecyclerView.ViewHolder {

    private LinearLayout contentLayout;
    private TextView category;

    public TextHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_text, parent, false));
    }

    public TextHolder(View itemView) {
        super(itemView);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
        category = contentLayout.findViewById(R.id.category);
    }

    public TextView getCategory() {
        return category;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }
}
