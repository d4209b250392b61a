/*
 * Shows first-level goods categories and tracks the selected one by id and name. setData selects
 * the first category only when nothing is selected yet. A tap changes the selection, redraws the
 * list, and posts GoodsCategoryChangedEvent(true) on the default EventBus. Listeners can then read
 * getCurSelectedId and getCurSelectedName. The businessSupply flag, fixed at construction, only
 * changes how the selected row is colored.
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
import com.melreria.wm.binddata.holder.GoodsFirstCategoryItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsCategory;
import com.melreria.wm.mode.event.GoodsCategoryChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品一级分类列表适配器
 */
public class GoodsFCAdapter extends RecyclerView.Adapter<GoodsFirstCategoryItemHolder> {
    private Context context;
    private List<GoodsCategory> dataList;
    /**
     * The selection is kept by id, not by position, so it carries over to a new list. setData
     * never clears it.
     */
    private String curSelectedId;
    private String curSelectedName;
    private boolean businessSupply;

    public GoodsFCAdapter(Context context) {
        this(context, false);
    }

    public GoodsFCAdapter(Context context, boolean businessSupply) {
        this.context = context;
        this.businessSupply = businessSupply;
    }

    public void setData(List<GoodsCategory> dataList) {
        this.dataList = dataList;

        // The first item becomes the default only when the selection is empty. A selection from an
        // earlier list is kept even if the new list lacks that id, and then no row is highlighted.
        // Example: "7" is selected and the new ids are "1" and "2", so the selection stays "7".
        if (TextUtils.isEmpty(curSelectedId) && dataList != null && !dataList.isEmpty()) {
            curSelectedId = dataList.get(0).getId();
            curSelectedName = dataList.get(0).getName();
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsFirstCategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsFirstCategoryItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsFirstCategoryItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // A row counts as selected when its id equals the stored id. In business-supply mode it
        // gets a green background with white text, otherwise a white background with the normal
        // font color. Every other row uses the color_fc background with hint-colored text.
        if (!TextUtils.isEmpty(curSelectedId) && curSelectedId.equals(dataList.get(position).getId())) {
            if (businessSupply) {
                holder.getCategory().setBackgroundColor(Helper.getColor(R.color.green_color));
                holder.getCategory().setTextColor(Helper.getColor(R.color.white));
            } else {
                holder.getCategory().setBackgroundColor(Color.WHITE);
                holder.getCategory().setTextColor(Helper.getColor(R.color.font_color));
            }
        } else {
            holder.getCategory().setBackgroundColor(Helper.getColor(R.color.color_fc));
            holder.getCategory().setTextColor(Helper.getColor(R.color.hint_font_color));
        }
        holder.getCategory().setText(dataList.get(position).getName());

        holder.getCategory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the redraw, so the tapped row is highlighted. It
                // is also updated before the event is posted, so any handler that reads the
                // getters sees the tapped category.
                curSelectedId = dataList.get(position).getId();
                curSelectedName = dataList.get(position).getName();
                notifyDataSetChanged();

                // true marks the change as coming from the first-level list. The second-level
                // adapter posts false.
                EventBus.getDefault().post(new GoodsCategoryChangedEvent(true));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Null until setData has run with a non-empty list, or until a row is tapped.
     */
    public String getCurSelectedId() {
        return curSelectedId;
    }

    public String getCurSelectedName() {
        return curSelectedName;
    }
}
