/*
 * Feeds the whole club list to one holder, which fills the top block of the club page. The adapter
 * always reports a single item, and setData replaces the list and rebinds.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.HealthClubTopItemHolder;
import com.melreria.wm.mode.bean.HealthClubInfo;

import java.util.List;

// 健康俱乐部 Top
public class HealthClubTopAdapter extends DelegateAdapter.Adapter<HealthClubTopItemHolder> {

    private Context context;
    private LayoutHelper helper;

    /**
     * Passed to the holder as is, including null before setData is called; the holder decides what
     * to show in that case.
     */
    List<HealthClubInfo> dataList;

    public HealthClubTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<HealthClubInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HealthClubTopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthClubTopItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthClubTopItemHolder holder, int position) {
        // Every bind hands over the full list; the holder lays it out.
        holder.setData(dataList);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
