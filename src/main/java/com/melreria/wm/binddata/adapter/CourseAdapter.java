/*
 * Supplies a vlayout section that lists courses. A header row shows the course-list title, and its
 * more link opens TrainingCenterActivity. Numbered course rows follow, and each opens
 * CourseDetailActivity for its course. Row positions run one ahead of list indices because of the
 * header, and the LayoutHelper comes from the caller.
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
import com.melreria.wm.binddata.holder.HeadInfoItemHolder;
import com.melreria.wm.binddata.holder.HealthyContentItemHolder;
import com.melreria.wm.mode.bean.CourseInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.CourseDetailActivity;
import com.melreria.wm.ui.activity.TrainingCenterActivity;

import java.util.List;
import java.util.Locale;

public class CourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context             context;
    private LayoutHelper        helper;
    private List<CourseInfo>    dataList;

    public CourseAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<CourseInfo> dataList) {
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
        // Only the header gets its own holder; every other view type falls through to the content
        // row holder.
        if (viewType == ViewType.V_T_HEAD_INFO) {
            return new HeadInfoItemHolder(LayoutInflater.from(context), parent);
        }
        return new HealthyContentItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        if (holder instanceof HeadInfoItemHolder) {
            ((HeadInfoItemHolder) holder).getInfo().setText(R.string.course_list);
            ((HeadInfoItemHolder) holder).getMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, TrainingCenterActivity.class));
                }
            });
        }else {
            ((HealthyContentItemHolder) holder).getNum().setText(String.format(Locale.CHINA, "%d", position));
            ((HealthyContentItemHolder) holder).getTitle().setText(dataList.get(position - 1).getTitle());
            ((HealthyContentItemHolder) holder).getDesc().setText(dataList.get(position - 1).getIntroduction());
            ((HealthyContentItemHolder) holder).getTime().setText(dataList.get(position - 1).getCreateTime());
            ((HealthyContentItemHolder) holder).getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCourseDetail(position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. A null list gives 0, which hides the header as well.
        return dataList != null ? dataList.size() + 1 : 0;
    }

    /**
     * Takes a list index, not an adapter position; the click handler has already subtracted the
     * header.
     */
    private void gotoCourseDetail(int position) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, and every later position is a course row.
        if (position == 0) {
            return ViewType.V_T_HEAD_INFO;
        }
        return ViewType.V_T_COURSE_CONTENT;
    }

}
