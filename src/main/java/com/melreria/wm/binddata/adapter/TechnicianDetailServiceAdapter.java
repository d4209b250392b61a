/*
 * Supplies a vlayout section with an info header followed by one row per ServiceInfo. The header
 * sits at adapter position 0 and is not bound to any data. Each content row gets its whole
 * ServiceInfo at position - 1 through the holder's setData, and getItemCount adds one for the
 * header.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.TechDetailServiceContentHolder;
import com.melreria.wm.binddata.holder.TechDetailServiceInfoHolder;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.ServiceDetailActivity;

import java.util.List;

public class TechnicianDetailServiceAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper helper;
    /**
     * One entry per service row; the header has no entry here.
     */
    private List<ServiceInfo> dataList;

    public TechnicianDetailServiceAdapter(Context context,LayoutHelper helper){
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<ServiceInfo> dataList){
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
        // 23 is the header view type
        if (viewType == ViewType.V_T_DETAIL_SERVICE_INFO) {
            return new TechDetailServiceInfoHolder(LayoutInflater.from(context),parent);
        }else {
            return new TechDetailServiceContentHolder(LayoutInflater.from(context),parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // The header is skipped entirely. Example: adapter position 2 receives dataList index 1.
        if (!(holder instanceof TechDetailServiceInfoHolder)){
            TechDetailServiceContentHolder contentHolder = (TechDetailServiceContentHolder)holder;
            contentHolder.setData(dataList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list hides the header too. An empty list shows the header alone, giving a count
        // of 1.
        return dataList != null ? dataList.size() + 1 : 0;
    }

    /**
     * Expects a dataList index, not an adapter position. A row at adapter position p maps to index
     * p - 1.
     */
    private void gotoServiceDetailActivity(int position){
        Intent intent = new Intent(context,ServiceDetailActivity.class);
        intent.putExtra("id",dataList.get(position).getId());
        intent.putExtra("shopId",dataList.get(position).getHealthclub_id());
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // first row is the header (23), the rest are service rows (24)
        return position == 0 ? ViewType.V_T_DETAIL_SERVICE_INFO:ViewType.V_T_DETAIL_SERVICE_CONTENT;
    }
}
