/*
 * Header block for a vlayout DelegateAdapter page. It always contributes exactly one item: a
 * banner plus eight service shortcuts. The LayoutHelper given to the constructor decides how
 * vlayout places that item, and setBanner replaces the banner list and rebinds it. Four shortcuts
 * start their own activities, and the other four only show a coming-soon toast.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.BusinessTopItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.ui.activity.BusinessCircleActivity;
import com.melreria.wm.ui.activity.EnterpriseConsultingActivity;
import com.melreria.wm.ui.activity.GoldenIdeaActivity;
import com.melreria.wm.ui.activity.TrainingCenterActivity;

import java.util.List;

public class BusinessTopAdapter extends DelegateAdapter.Adapter<BusinessTopItemHolder> {
    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller controls this block's layout
     * through the helper it passes in.
     */
    private LayoutHelper helper;

    private List<BannerInfo> bannerInfoList;

    private Context context;

    public BusinessTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    /**
     * The stored list is handed to the holder at each bind, and it is still null if this method
     * was never called. notifyDataSetChanged triggers that rebind.
     */
    public void setBanner(List<BannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public BusinessTopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusinessTopItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessTopItemHolder holder, int position) {
        // Listeners are set again on every bind. The block is a single item, so position is always
        // 0 and goes unused.
        holder.setBanner(bannerInfoList);

        // The first four tiles start their screens with a plain Intent and no extras, built from
        // the constructor's context.
        holder.getEnterpriseConsulting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EnterpriseConsultingActivity.class));
            }
        });

        holder.getTrainingCenter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, TrainingCenterActivity.class));
            }
        });

        holder.getGoldenIdea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, GoldenIdeaActivity.class));
            }
        });

        holder.getBusinessCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, BusinessCircleActivity.class));
            }
        });

        // The remaining four tiles open no screen and only show the coming_soon string as a toast.
        holder.getBusinessServices().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.showToast(R.string.coming_soon);
            }
        });

        holder.getTaxServices().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.showToast(R.string.coming_soon);
            }
        });

        holder.getLegalService().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.showToast(R.string.coming_soon);
            }
        });

        holder.getEntrepreneurialSupport().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.showToast(R.string.coming_soon);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 whatever the banner data, so the header block stays even when there are no
        // banners.
        return 1;
    }
}
