/*
 * Caches the info, value, description, time and divider views of one rebate row. All of them are
 * found inside contentLayout, which is a LinearLayout here. The holder does no binding; the
 * adapter fills the views and toggles the divider through the getters. The inflating constructor
 * builds item_rebate without attaching it to parent.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class RebateItemHolder extends RecyclerView.ViewHolder {
    private TextView info, value, desc, time;
    private LinearLayout contentLayout;
    private View divider;

    public RebateItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_rebate, parent, false));
    }

    /**
     * Every child, including the divider, is searched inside contentLayout, so their IDs must stay
     * under that container.
     */
    public RebateItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        info = contentLayout.findViewById(R.id.info);
        value = contentLayout.findViewById(R.id.value);
        desc = contentLayout.findViewById(R.id.desc);
        time = contentLayout.findViewById(R.id.time);
        divider = contentLayout.findViewById(R.id.divider);
    }

    public View getDivider() {
        return divider;
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getValue() {
        return value;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getTime() {
        return time;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }
}
