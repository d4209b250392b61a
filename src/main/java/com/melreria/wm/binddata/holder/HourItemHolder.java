/*
 * Holds one hour entry: a text view inside a LinearLayout, resolved once so binding code can set
 * its text through getHour.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class HourItemHolder extends RecyclerView.ViewHolder {
    private LinearLayout contentLayout;
    private TextView     hour;

    public HourItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hour, parent, false));
    }

    public HourItemHolder(View view) {
        super(view);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        // The hour text is looked up under contentLayout, so if that id is missing from item_hour
        // this line throws NullPointerException.
        hour = (TextView) contentLayout.findViewById(R.id.hour);
    }

    public TextView getHour() {
        return hour;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }
}
