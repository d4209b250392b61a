/*
 * Lists HealthClubInfo entries, each with an image, name, score, a monthly count, distance and
 * labels. setData replaces the list and redraws every row. Every row reports the same view type,
 * so only one kind of holder is ever created. Tapping a row opens HealthClubDetailActivity for
 * that entry, passing its id under the "id" extra.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.RecommendHcItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;

import java.util.List;

// 推荐康馆
public class RecommendHCAdapter extends RecyclerView.Adapter<RecommendHcItemHolder> {

    /**
     * Null until setData is called; every method treats null as an empty list.
     */
    private List<HealthClubInfo> dataList;
    private Context context;

    public RecommendHCAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HealthClubInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendHcItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendHcItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHcItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // Loads the list-sized image URL, not a detail image, into the row.
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getList_image_url());
        holder.getName().setText(dataList.get(position).getName());
        holder.getStarNum().setText(dataList.get(position).getScore());
        // The sold_num_per_month pattern is filled from getReply_count; that value is its only
        // argument.
        holder.getSoldNum().setText(String.format(Helper.getStr(R.string.sold_num_per_month), dataList.get(position).getReply_count()));
        holder.getDistance().setText(dataList.get(position).getDistance());
        // The whole label collection is handed to the label view, which lays it out itself.
        holder.getLabels().setLabels(dataList.get(position).getLabels());

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHcDetailActivity(position);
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

    /**
     * The id is the only extra sent, under the key "id".
     */
    private void gotoHcDetailActivity(int position) {
        Intent intent = new Intent(context, HealthClubDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * Every position returns V_T_RECOMMEND_HEALTH_CLUB. onCreateViewHolder ignores viewType
     * anyway, so adding another row type would mean changing both methods.
     */
    @Override
    public int getItemViewType(int position) {
        return ViewType.V_T_RECOMMEND_HEALTH_CLUB;
    }
}
