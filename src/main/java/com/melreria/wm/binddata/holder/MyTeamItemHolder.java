/*
 * Caches the views of one team member row: nick, phone and level texts plus a divider, all found
 * under contentLayout from item_my_team. The lookups happen once in the constructor, and the
 * getters return those references for binding.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class MyTeamItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout  contentLayout;
    private TextView        nick;
    private TextView        phone;
    private TextView        level;
    private View            divider;

    public MyTeamItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is used only for layout params and is not attached to, which leaves
        // RecyclerView to add the row itself.
        this(inflater.inflate(R.layout.item_my_team, parent, false));
    }

    public MyTeamItemHolder(View view) {
        super(view);
        contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        phone = (TextView) contentLayout.findViewById(R.id.phone);
        level = (TextView) contentLayout.findViewById(R.id.level);
        // No cast is needed here because findViewById already returns View, the type the field
        // holds.
        divider = contentLayout.findViewById(R.id.divider);
    }

    public TextView getLevel() {
        return level;
    }

    public TextView getNick() {
        return nick;
    }

    public View getDivider() {
        return divider;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getPhone() {
        return phone;
    }
}
