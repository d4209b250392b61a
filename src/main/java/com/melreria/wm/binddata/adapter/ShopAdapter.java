/*
 * Lists shops by name, colouring the selected one orange and the rest in the normal font colour. A
 * tap records the tapped position and posts a SwitchShopEvent with it on the default EventBus.
 * Rows are redrawn only when they are bound again, for example after setData.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.TextHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BusinessInfo;
import com.melreria.wm.mode.event.SwitchShopEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopAdapter extends RecyclerView.Adapter<TextHolder> {

    private Context context;
    private List<BusinessInfo> dataList;
    /**
     * -1 matches no row, so nothing is highlighted until setData supplies a position.
     */
    private int selectedPosition = -1;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BusinessInfo> dataList, int curPosition) {
        this.dataList = dataList;
        this.selectedPosition = curPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, final int position) {
        if (null == dataList) return;
        // The colour depends on selectedPosition at bind time, so a tap changes the highlight only
        // when the rows are bound again, for example after setData.
        holder.getCategory().setTextColor(Helper.getColor(position == selectedPosition ? R.color.orange_color : R.color.font_color));
        holder.getCategory().setText(dataList.get(position).getName());
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was last bound.
                selectedPosition = position;
                EventBus.getDefault().post(new SwitchShopEvent(selectedPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != dataList ? dataList.size() : 0;
    }
}
