/*
 * Lists delivery days and highlights the selected day with a white background and green text, with
 * the other days in muted colors. Tapping a day makes it the selection, redraws every row and
 * posts a DateSelectedEvent on the default EventBus. getSelectedDate lets the caller read the
 * current choice.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.DateItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DeliveryTime;
import com.melreria.wm.mode.event.DateSelectedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DateAdapter extends RecyclerView.Adapter<DateItemHolder> {

    private Context             context;
    private List<DeliveryTime>  dataList;
    /**
     * Matched against each DeliveryTime's getDays string to decide which row is highlighted.
     */
    private String              selectedDate;

    public DateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DeliveryTime> dataList, String selectedDate) {
        this.dataList = dataList;
        this.selectedDate = selectedDate;
        // When no selection is given, the first day becomes selected. For example, a list of two
        // days with an empty selection highlights the first day. A null or empty list leaves the
        // value as passed.
        if (TextUtils.isEmpty(selectedDate) && dataList != null && !dataList.isEmpty()) {
            this.selectedDate = dataList.get(0).getDays();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DateItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        if (!TextUtils.isEmpty(selectedDate) && selectedDate.equals(dataList.get(position).getDays())) {
            holder.getDate().setBackgroundColor(Color.WHITE);
            holder.getDate().setTextColor(Helper.getColor(R.color.green_color));
        }else {
            holder.getDate().setBackgroundColor(Helper.getColor(R.color.color_fc));
            holder.getDate().setTextColor(Helper.getColor(R.color.hint_font_color));
        }
        holder.getDate().setText(dataList.get(position).getDays());
        holder.getDate().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is updated and the rows redrawn before the event is posted, so a
                // subscriber calling getSelectedDate already sees the new day.
                selectedDate = dataList.get(position).getDays();
                notifyDataSetChanged();
                EventBus.getDefault().post(new DateSelectedEvent(dataList.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public String getSelectedDate() {
        return selectedDate;
    }
}
