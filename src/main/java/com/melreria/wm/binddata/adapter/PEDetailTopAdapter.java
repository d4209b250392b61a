/*
 * Builds the header section of a vlayout DelegateAdapter page: a single row showing the author
 * avatar, nickname, share time, title and content of one HealthyDetail. The LayoutHelper passed to
 * the constructor is returned unchanged from onCreateLayoutHelper, so the caller decides how this
 * section is laid out.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.PEDetailTopItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.HealthyDetail;

public class PEDetailTopAdapter extends DelegateAdapter.Adapter<PEDetailTopItemHolder> {
    private Context context;
    private LayoutHelper helper;
    private HealthyDetail data;
    public PEDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }
    public void setData(HealthyDetail data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public PEDetailTopItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PEDetailTopItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull PEDetailTopItemHolder viewHolder, int position) {
        // The row exists even before setData because getItemCount is fixed at 1; until data
        // arrives it keeps whatever the holder's layout shows by default.
        if (data == null) return;
        // The avatar is loaded with GlideUtil's circular variant.
        GlideUtil.loadCircleImg(viewHolder.getHeaderImg(), data.getUserimg());
        viewHolder.getNick().setText(data.getUsername());
        viewHolder.getTime().setText(data.getShare_time());
        viewHolder.getTitle().setText(data.getTitle());
        // Content goes through the holder's own setContent rather than straight into a text view.
        viewHolder.setContent(data.getContent());
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
