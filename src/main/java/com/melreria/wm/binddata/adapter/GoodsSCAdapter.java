/*
 * Shows second-level goods categories and tracks the selected one by id and name. Only the text
 * color marks the selected row. setData(reset, list) keeps the current selection unless reset is
 * true, in which case it clears it. An empty selection then falls back to the first item, or to ""
 * when the list is null or empty. A tap updates the selection, redraws the list, and posts
 * GoodsCategoryChangedEvent(false) on the default EventBus.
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
import com.melreria.wm.binddata.holder.GoodsSecondCategoryItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsCategory;
import com.melreria.wm.mode.event.GoodsCategoryChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品二级分类列表适配器
 */
public class GoodsSCAdapter extends RecyclerView.Adapter<GoodsSecondCategoryItemHolder> {
    private Context context;
    private List<GoodsCategory> dataList;
    private String curSelectedId;
    private String curSelectedName;

    public GoodsSCAdapter(Context context) {
        this.context = context;
    }

    /**
     * Example: reset is true and the ids are "a" and "b", so the selection becomes "a". Reset is
     * false with "b" already selected, so it stays "b" even if the new list lacks it. Reset is
     * true with a null list, so id and name become "".
     */
    public void setData(boolean reset, List<GoodsCategory> dataList) {
        this.dataList = dataList;

        if (reset) {
            // Clearing first lets the fallback below pick the new list's first item.
            curSelectedId = "";
            curSelectedName = "";
        }
        if (TextUtils.isEmpty(curSelectedId)) {
            if (dataList != null && !dataList.isEmpty()) {
                curSelectedId = dataList.get(0).getId();
                curSelectedName = dataList.get(0).getName();
            } else {
                // With nothing to select, both fields are set to "" rather than null. Before any
                // setData call they are still null.
                curSelectedId = "";
                curSelectedName = "";
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsSecondCategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsSecondCategoryItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSecondCategoryItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // Only text color shows the selection here, green when selected and hint-colored
        // otherwise, with no background change.
        if (!TextUtils.isEmpty(curSelectedId) && curSelectedId.equals(dataList.get(position).getId())) {
            holder.getCategory().setTextColor(Helper.getColor(R.color.green_color));
        } else {
            holder.getCategory().setTextColor(Helper.getColor(R.color.hint_font_color));
        }
        holder.getCategory().setText(dataList.get(position).getName());

        holder.getCategory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is set before the redraw and before the event, so both the
                // highlight and any handler reading the getters see the tapped item.
                curSelectedId = dataList.get(position).getId();
                curSelectedName = dataList.get(position).getName();
                notifyDataSetChanged();

                // false marks the change as coming from the second-level list.
                EventBus.getDefault().post(new GoodsCategoryChangedEvent(false));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public String getCurSelectedId() {
        return curSelectedId;
    }

    public String getCurSelectedName() {
        return curSelectedName;
    }
}
