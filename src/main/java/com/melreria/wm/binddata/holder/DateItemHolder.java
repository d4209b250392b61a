/*
 * Holds the one text view of a date row built from the item_date layout; the inflater constructor
 * creates the row without attaching it, and the View constructor caches the text view, which
 * adapter code fills through getDate.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melreria.wm.R;

/**
 * 日期ItemViewHolder
 */

public class DateItemHolder extends RecyclerView.ViewHolder {
    //日期
    private TextView date;

    public DateItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_date, parent, false));
    }

    public DateItemHolder(View itemView) {
        super(itemView);
        date = (TextView) itemView.findViewById(R.id.date);
    }

    public TextView getDate() {
        return date;
    }
}
