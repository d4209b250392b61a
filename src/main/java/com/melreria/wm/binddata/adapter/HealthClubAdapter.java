/*
 * Builds a club list with a header row. Position 0 is an info header with a sort view and a link
 * to the full club screen, and every later position shows one club. The list can be replaced or
 * extended through the two setData overloads, and the header's visible parts are chosen by flags
 * fixed at construction. getItemCount, getItemViewType and onBindViewHolder all rely on the same
 * offset of one between adapter positions and list indices.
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
import com.melreria.wm.binddata.holder.HealthClubContentItemHolder;
import com.melreria.wm.binddata.holder.HealthClubInfoItemHolder;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.HealthClubActivity;

import java.util.ArrayList;
import java.util.List;

// 健康俱乐部 列表
public class HealthClubAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper helper;
    private List<HealthClubInfo> dataList;
    /**
     * Only the three-argument constructor sets this, so the two-argument one leaves the info part
     * hidden.
     */
    private boolean showInfo;
    /**
     * Only the two-argument constructor changes this; otherwise the sort area stays visible.
     */
    private boolean showSortView = true;
    private int sortType;

    public HealthClubAdapter(Context context, boolean showSortView) {
        this.context = context;
        this.showSortView = showSortView;
    }

    public HealthClubAdapter(Context context, boolean showInfo, LayoutHelper helper) {
        this.context = context;
        this.showInfo = showInfo;
        this.helper = helper;
    }

    public void setData(List<HealthClubInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    // refresh 为 true 时替换数据，否则追加
    public void setData(boolean refresh, List<HealthClubInfo> dataList) {
        if (refresh) {
            this.dataList = dataList;
        } else {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            if (dataList != null) {
                this.dataList.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * No rebind is requested here, so the new sort type shows on the next bind of the header.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.V_T_HEALTH_CLUB_INFO) {
            return new HealthClubInfoItemHolder(LayoutInflater.from(context), parent);
        } else {
            return new HealthClubContentItemHolder(LayoutInflater.from(context), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        if (holder instanceof HealthClubInfoItemHolder) {
            HealthClubInfoItemHolder infoHolder = (HealthClubInfoItemHolder) holder;
            infoHolder.getSortView().setCurType(sortType);
            infoHolder.getInfoLayout().setVisibility(showInfo ? View.VISIBLE : View.GONE);
            infoHolder.getContentLayout().setVisibility(showSortView ? View.VISIBLE : View.GONE);
            infoHolder.getMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, HealthClubActivity.class));
                }
            });
        } else {
            HealthClubContentItemHolder contentHolder = (HealthClubContentItemHolder) holder;
            // Content rows start at position 1, so position 1 shows the first club and position 4
            // shows the fourth.
            contentHolder.setData(dataList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            // The extra slot holds the header. Three clubs give four items, an empty list gives
            // only the header, and a null list gives nothing at all.
            return dataList.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ViewType.V_T_HEALTH_CLUB_INFO : ViewType.V_T_HEALTH_CLUB_CONTENT;
    }
}
