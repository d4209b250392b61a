/*
 * Holds a technician section row with a divider, a data area, a "more" button and a nested
 * horizontal RecyclerView. The constructor sets up that inner list once, with its own
 * HcDetailTechnicianAdapter. setData then just hands the technician list to the adapter, so each
 * rebind reuses the same inner list and adapter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.HcDetailTechnicianAdapter;
import com.melreria.wm.mode.bean.TechnicianInfo;

import java.util.List;

public class HcDetailTechnicianItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private View dividerView;   //分割线
    private RelativeLayout dataLayout;
    private TextView more;  //more按钮

    private RecyclerView contentView;
    private HcDetailTechnicianAdapter adapter;

    public HcDetailTechnicianItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hc_detail_technician, parent, false));
    }

    public HcDetailTechnicianItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        dataLayout = itemView.findViewById(R.id.dataLayout);
        more = contentLayout.findViewById(R.id.more);
        contentView = contentLayout.findViewById(R.id.contentView);
        // The animator, horizontal LinearLayoutManager and adapter are attached once per holder,
        // here rather than on each bind.
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built from the inner list's context and kept in a field so setData can
        // reach it later.
        adapter = new HcDetailTechnicianAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public TextView getMore() {
        return more;
    }

    public RecyclerView getContentView() {
        return contentView;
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

    /**
     * The list goes straight to the adapter, and what happens to it from there is up to the
     * adapter.
     */
    public void setData(List<TechnicianInfo> data) {
        adapter.setData(data);
    }
}
