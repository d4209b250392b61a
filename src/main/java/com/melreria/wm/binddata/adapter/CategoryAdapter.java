/*
 * Shows forum categories as text rows. The row at selectedPosition is drawn in the orange color
 * and the rest in the normal font color. A tap records the new position and posts it in a
 * SelectForumCategoryEvent. The colors change only on a later bind, such as when the caller passes
 * the position back through setData.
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
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.event.SelectForumCategoryEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc：论坛分类适配器
 */
public class CategoryAdapter extends RecyclerView.Adapter<TextHolder> {
    private Context context;
    private List<ForumCategory> dataList;
    /**
     * -1 matches no row, so nothing is highlighted until a position is given.
     */
    private int selectedPosition = -1;

    public CategoryAdapter(Context context){
        this.context = context;
    }

    public void setData(List<ForumCategory> dataList, int selectedPosition){
        this.dataList = dataList;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TextHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, final int position) {
        if(dataList == null) return;
        // The color is set on every bind, so a recycled row drops a highlight it showed for
        // another position.
        holder.getCategory().setTextColor(Helper.getColor(position == selectedPosition ? R.color.orange_color : R.color.font_color));
        holder.getCategory().setText(dataList.get(position).getName());
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No notify call follows, so the highlighted row stays as drawn until the list is
                // bound again.
                selectedPosition = position;
                EventBus.getDefault().post(new SelectForumCategoryEvent(selectedPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
