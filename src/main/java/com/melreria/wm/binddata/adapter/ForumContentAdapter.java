/*
 * Feeds a list of ForumInfo posts into a vlayout section and hands each row to
 * ForumContentItemHolder to bind. Data is set in one of two ways: setData(list) always replaces
 * the list, while setData(boolean, list) either replaces it or appends a page for paging. Every
 * change redraws the whole section, and every row reports the same view type.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.ForumContentItemHolder;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.mode.bean.ViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈页Feeds流内容适配器
 */
public class ForumContentAdapter extends DelegateAdapter.Adapter<ForumContentItemHolder> {
    private Context context;
    private LayoutHelper helper;
    private List<ForumInfo> dataList;

    /**
     * This constructor leaves helper null, and onCreateLayoutHelper then returns that null.
     */
    public ForumContentAdapter(Context context) {
        this.context = context;
    }

    public ForumContentAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<ForumInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * If replace is true, the given list is swapped in, and a null list gives zero rows. If
     * replace is false, the page is appended, starting from an empty ArrayList if none is held,
     * and a null page is ignored. Example: 10 posts are held and a 5-post page is appended, giving
     * 15 rows.
     */
    public void setData(boolean replace, List<ForumInfo> dataList) {
        if (replace) {
            this.dataList = dataList;
        } else {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            if (dataList != null) {
                this.dataList.addAll(dataList);
            }
        }
        // The whole section is redrawn even when only a page was appended or nothing changed.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ForumContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForumContentItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ForumContentItemHolder holder, int position) {
        // A null list means getItemCount is 0, so this guard covers only unexpected bind calls.
        if (this.dataList == null) {
            return;
        }

        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, which matches onCreateViewHolder always building a
        // ForumContentItemHolder.
        return ViewType.V_T_FORUM_CONTENT;
    }
}
