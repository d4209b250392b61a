/*
 * Builds the top row of a health club list: a description text above a horizontally scrolling list
 * of recommended clubs. The constructor finds the views, then sets up the nested RecyclerView with
 * its own layout manager and a RecommendHCAdapter. It keeps that adapter so setData can later pass
 * a list of HealthClubInfo straight to it. The nested list is configured once per holder, so
 * rebinding only swaps the data.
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
import com.melreria.wm.binddata.adapter.RecommendHCAdapter;
import com.melreria.wm.mode.bean.HealthClubInfo;

import java.util.List;

public class HealthClubTopItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private TextView healthClubDesc;
    private RecommendHCAdapter adapter;
    private RecyclerView contentView;

    public HealthClubTopItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_health_club_top, parent, false));
    }

    public HealthClubTopItemHolder(View view) {
        super(view);
        contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        healthClubDesc = (TextView) contentLayout.findViewById(R.id.healthClubDesc);
        contentView = (RecyclerView) contentLayout.findViewById(R.id.contentView);
        contentView.setItemAnimator(new DefaultItemAnimator());
        // HORIZONTAL with reverseLayout false lays the recommended items out left to right in one
        // sideways-scrolling row, with the first item at the left edge.
        contentView.setLayoutManager(new LinearLayoutManager(contentView
                .getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecommendHCAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    public RecyclerView getContentView() {
        return contentView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getHealthClubDesc() {
        return healthClubDesc;
    }

    /**
     * Forwards the list to the adapter created in the constructor, and RecommendHCAdapter decides
     * how null or empty input is shown.
     */
    public void setData(List<HealthClubInfo> data) {
        adapter.setData(data);
    }

}
