/*
 * Fills the single top block of the health page. It hands the banner list to the holder and wires
 * four entry buttons, for physical examination, quick interrogation, family doctor and expert
 * lecture, each opening its own screen. setBanner is the only data input and triggers a rebind,
 * and the listeners are set again on every bind.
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
import com.melreria.wm.binddata.holder.HealthyTopHolder;
import com.melreria.wm.mode.bean.BannerInfo;
import com.melreria.wm.ui.activity.ExpertLectureActivity;
import com.melreria.wm.ui.activity.FamilyDoctorActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationActivity;
import com.melreria.wm.ui.activity.QuickInterrogationActivity;

import java.util.List;

// 体检问诊 Top
public class HealthyTopAdapter extends DelegateAdapter.Adapter<HealthyTopHolder> {

    private Context context;
    private LayoutHelper helper;

    /**
     * Null until setBanner is called; it is passed to the holder unchanged, so the holder handles
     * that case.
     */
    private List<BannerInfo> bannerInfoList;

    public HealthyTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setBanner(List<BannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HealthyTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthyTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthyTopHolder holder, int position) {
        // The buttons are wired whether or not a banner list has arrived, so the entries work
        // before banner data loads.
        holder.setBanner(bannerInfoList);
        holder.getPhysicalExamination().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PhysicalExaminationActivity.class));
            }
        });
        holder.getQuickInterrogation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, QuickInterrogationActivity.class));
            }
        });
        holder.getFamilyDoctor().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, FamilyDoctorActivity.class));
            }
        });
        holder.getExpertLecture().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ExpertLectureActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one item, independent of the banner list.
        return 1;
    }
}
