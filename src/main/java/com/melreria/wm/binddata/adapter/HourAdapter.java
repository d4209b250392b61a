/*
 * Shows a list of hour strings and keeps one selected value, coloring the matching row green and
 * the rest in the hint color. Tapping a row stores its text as the selection and rebinds all rows.
 * getSelectedHour reads the current choice back.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HourItemHolder;
import com.melreria.wm.common.utils.Helper;

import java.util.List;

/**
 * 选择小时
 */
public class HourAdapter extends RecyclerView.Adapter<HourItemHolder> {
    private Context context;
    private List<String> dataList;//小时
    /**
     * Matched by string equality against the list entries, so duplicate hour strings would all be
     * highlighted together.
     */
    private String selectedHour;

    public HourAdapter(Context context) {
        this.context = context;
    }

    /**
     * Leaves the current selection unchanged, even if it no longer appears in the new list.
     */
    public void setData(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<String> dataList, String defaultSelectedHour) {
        this.dataList = dataList;
        this.selectedHour = defaultSelectedHour;
        // With no default given, the first entry is selected; for example, ["09", "10"] with null
        // selects "09". An empty or null list leaves the selection empty.
        if (TextUtils.isEmpty(selectedHour) && dataList != null && !dataList.isEmpty()) {
            this.selectedHour = dataList.get(0);
        }
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public HourItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HourItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HourItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        if (!TextUtils.isEmpty(selectedHour) && selectedHour.equals(dataList.get(position))) {
            holder.getHour().setTextColor(Helper.getColor(R.color.green_color));
        } else {
            holder.getHour().setTextColor(Helper.getColor(R.color.hint_font_color));
        }
        holder.getHour().setText(dataList.get(position));
        holder.getHour().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedHour = dataList.get(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * 获取选择的小时数
     *
     * @return
     */
    public String getSelectedHour() {
        // Returns null until a selection has been made by a tap or set through setData.
        return selectedHour;
    }
}
