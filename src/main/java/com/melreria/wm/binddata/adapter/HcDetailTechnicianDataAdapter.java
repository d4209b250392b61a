/*
 * Shows the technician section under a club card as one fixed block inside a vlayout
 * DelegateAdapter page. The block has a heading link showing the total technician count, and the
 * technician list is handed to the holder. setData supplies the club id, the total and the list
 * together and rebinds. The club id is only used when the link is tapped, to open the full
 * technician list for that club.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HcDetailTechnicianItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TechnicianInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.TechnicianListActivity;

import java.util.List;

// 健康俱乐部详情 俱乐部卡片下方的 技师 DataAdapter
public class HcDetailTechnicianDataAdapter extends DelegateAdapter.Adapter<HcDetailTechnicianItemHolder> {

    private Context context;
    private LayoutHelper helper;
    /**
     * Total count shown in the link text; it comes from the caller and need not equal the size of
     * the list.
     */
    private int num;
    private String hcId;

    private List<TechnicianInfo> dataList;

    public HcDetailTechnicianDataAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    /**
     * Until this is called the list is null and the block stays collapsed.
     */
    public void setData(String hcId, int num, List<TechnicianInfo> dataList) {
        this.hcId = hcId;
        this.num = num;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HcDetailTechnicianItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HcDetailTechnicianItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HcDetailTechnicianItemHolder holder, int position) {
        // The block is always counted as one item, so with no list its divider and data area are
        // hidden instead of the item being removed.
        if (dataList == null) {
            holder.getDividerView().setVisibility(View.GONE);
            holder.getDataLayout().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
            holder.getDataLayout().setVisibility(View.VISIBLE);

            holder.getMore().setText(String.format(Helper.getStr(R.string.all_technician_num), num));
            // The holder decides how the list itself is laid out.
            holder.setData(dataList);
            holder.getMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TechnicianListActivity.class);
                    // The technician list screen receives the club id under "id".
                    intent.putExtra("id", hcId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always one item, whether or not data has arrived.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.V_T_TECHNICIAN;
    }
}
