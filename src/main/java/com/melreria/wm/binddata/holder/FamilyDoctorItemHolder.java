/*
 * Holds the views of one family doctor row in a RecyclerView list: it inflates the row layout,
 * finds each child view once in the constructor, and exposes them through getters so an adapter
 * can set text, image and visibility on bind. The portrait, text views and inner divider are
 * searched inside dataLayout, which is found inside contentLayout, so that nesting must stay in
 * the layout.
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

public class FamilyDoctorItemHolder extends RecyclerView.ViewHolder {


    private TextView name;

    private RelativeLayout contentLayout;
    /**
     * Found directly in contentLayout, so it sits outside dataLayout, unlike divider below.
     */
    private View dividerView;
    private RelativeLayout dataLayout;

    private TextView info;

    private TextView hospital;

    private TextView desc;

    private ImageView headerImg;

    /**
     * Found inside dataLayout, which makes it a different view from dividerView.
     */
    private View divider;

    public FamilyDoctorItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        this(inflater.inflate(R.layout.item_family_doctor, parent, false));
    }

    public FamilyDoctorItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        headerImg = dataLayout.findViewById(R.id.headerImg);
        name = dataLayout.findViewById(R.id.name);
        info = dataLayout.findViewById(R.id.info);
        hospital = dataLayout.findViewById(R.id.hospital);
        divider = dataLayout.findViewById(R.id.divider);
        desc = dataLayout.findViewById(R.id.desc);
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public View getDividerView() {
        return dividerView;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getHospital() {
        return hospital;
    }

    public TextView getDesc() {
        return desc;
    }

    public View getDivider() {
        return divider;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

}
