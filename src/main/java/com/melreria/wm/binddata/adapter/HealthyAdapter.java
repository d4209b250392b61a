/*
 * Lists either physical examination data or interrogation questions under a header row, with the
 * kind chosen by the type passed to setData. Position 0 is a header whose title and "more" link
 * follow the type. Each later position shows one entry with a running number, and a tap opens that
 * entry's detail screen. The type and the list are set together and shared by binding and the
 * click handlers, so a new setData call changes both the rows shown and where taps lead.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HealthyContentItemHolder;
import com.melreria.wm.binddata.holder.HealthyInfoItemHolder;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.PhysicalExaminationActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationDetailActivity;
import com.melreria.wm.ui.activity.QuickInterrogationActivity;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;

import java.util.List;
import java.util.Locale;

// 体检 / 问诊 列表
public class HealthyAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper helper;
    private List<HealthyData> dataList;
    /**
     * 1 selects the physical examination variant, and any other value selects the interrogation
     * variant.
     */
    private int type;

    public HealthyAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(int type, List<HealthyData> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.V_T_HEALTHY_INFO) {
            return new HealthyInfoItemHolder(LayoutInflater.from(context), parent);
        } else {
            return new HealthyContentItemHolder(LayoutInflater.from(context), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        if (holder instanceof HealthyInfoItemHolder) {
            HealthyInfoItemHolder infoItemHolder = (HealthyInfoItemHolder) holder;
            // Only the exact value 1 picks the examination title; 0, 2 or any other value picks
            // the question title.
            infoItemHolder.getInfo().setText(type == 1 ? R.string.healthy_data : R.string.difficult_question);
            infoItemHolder.getMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1) {
                        context.startActivity(new Intent(context, PhysicalExaminationActivity.class));
                    } else {
                        context.startActivity(new Intent(context, QuickInterrogationActivity.class));
                    }
                }
            });
        } else {
            HealthyContentItemHolder contentHolder = (HealthyContentItemHolder) holder;
            // The number shown is the adapter position, which already counts from 1 because the
            // header holds position 0, so the first entry reads 1. Locale.CHINA fixes the digit
            // format.
            contentHolder.getNum().setText(String.format(Locale.CHINA, "%d", position));
            // Entries are read at position - 1 to skip the header, so position 3 shows element 2.
            contentHolder.getTitle().setText(dataList.get(position - 1).getTitle());
            contentHolder.getTime().setText(dataList.get(position - 1).getShare_time());
            contentHolder.getDesc().setText(dataList.get(position - 1).getBrief());
            contentHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Type and list are read when tapped rather than when bound, so a later
                    // setData changes where the tap leads.
                    if (type == 1) {
                        intent = new Intent(context, PhysicalExaminationDetailActivity.class);
                        intent.putExtra("id", dataList.get(position - 1).getId());
                    } else {
                        intent = new Intent(context, QuickInterrogationDetailActivity.class);
                        intent.putExtra("id", dataList.get(position - 1).getId());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            // One header plus one row per entry; a null list hides the header too.
            return dataList.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position uses the content holder.
        return position == 0 ? ViewType.V_T_HEALTHY_INFO : ViewType.V_T_HEALTHY_CONTENT;
    }

}
