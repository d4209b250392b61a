/*
 * Renders one vlayout row that holds a horizontal strip of forum categories. Each bind builds a
 * new ForumTabAdapter over the stored list and attaches it to the holder's inner RecyclerView. The
 * more button opens the business circle screen, and setShowInfo toggles the row's info layout.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.EntrepreneurshipForumItemHolder;
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.BusinessCircleActivity;

import java.util.List;

public class EntrepreneurshipForumAdapter extends DelegateAdapter.Adapter<EntrepreneurshipForumItemHolder> {

    private Context context;
    private LayoutHelper helper;
    private List<ForumCategory> dataList;
    /**
     * The info layout is shown by default.
     */
    private boolean showInfo = true;

    public EntrepreneurshipForumAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<ForumCategory> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * No notify method is called, so the new value applies only the next time the row is bound.
     */
    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public EntrepreneurshipForumItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntrepreneurshipForumItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EntrepreneurshipForumItemHolder holder, int position) {
        // When showInfo is false, GONE removes the info layout and the space it takes.
        holder.getContentLayout().setVisibility(showInfo ? View.VISIBLE : View.GONE);
        // The animator, layout manager and tab adapter are all recreated on each bind. A rebind
        // after setData therefore shows the new categories from a fresh adapter.
        holder.getContentView().setItemAnimator(new DefaultItemAnimator());
        holder.getContentView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ForumTabAdapter adapter = new ForumTabAdapter(context);
        adapter.setData(dataList);
        holder.getMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BusinessCircleActivity.class));
            }
        });
        // The adapter is attached last, after its data is set and the layout manager is in place.
        holder.getContentView().setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, however many categories there are; the categories live inside that row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.V_T_FORUM_CATEGORY;
    }
}
