/*
 * Shows a list of region names and highlights the one whose name matches curSelectedRegion.
 * setData stores a type tag together with the list. The tag plays no part in drawing; it is only
 * passed back, with the tapped position, to the RegionChangedListener. A tap records that region's
 * name as the selection, notifies the listener and redraws every row, so the highlight moves to
 * the tapped row.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.RegionItemHolder;
import com.melreria.wm.listener.RegionChangedListener;
import com.melreria.wm.mode.bean.Region;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionItemHolder> {

    /**
     * A caller-supplied tag that is only echoed back in regionChanged, letting one listener tell
     * several lists apart.
     */
    private int type;
    private Context context;
    private List<Region> dataList;
    /**
     * Matched by area name, not by id, so every row whose name equals this string is highlighted.
     */
    private String curSelectedRegion; // 当前选中的地区
    private RegionChangedListener listener;

    public RegionAdapter(Context context, RegionChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(int type, List<Region> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw by itself. The new highlight shows on the next bind, for example the one
     * triggered by setData.
     */
    public void setCurSelectedRegion(String curSelectedRegion) {
        this.curSelectedRegion = curSelectedRegion;
    }

    @Override
    public RegionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegionItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(RegionItemHolder holder, final int position) {
        // A null list or holder leaves the row unbound.
        if(dataList == null || holder == null){
            return;
        }
        holder.getRegion().setText(dataList.get(position).getArea_name());
        // A null or empty selection highlights nothing. Each row gets one of the two colors on
        // every bind, so a recycled row never keeps a stale highlight.
        if (!TextUtils.isEmpty(curSelectedRegion) && curSelectedRegion.equals(dataList.get(position).getArea_name())) {
            holder.getRegion().setTextColor(ContextCompat.getColor(context, R.color.green_color));
        } else {
            holder.getRegion().setTextColor(ContextCompat.getColor(context, R.color.hint_font_color));
        }
        holder.getRegion().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored before the listener runs. The full redraw afterwards recolors
                // both the old and the new selected row.
                curSelectedRegion = dataList.get(position).getArea_name();
                LogUtils.d("curSelectedRegion=" + curSelectedRegion + "，curSelectedRegionId=" + dataList.get(position).getId());
                if (listener != null) {
                    listener.regionChanged(type, position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set the adapter reports zero rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }
}
