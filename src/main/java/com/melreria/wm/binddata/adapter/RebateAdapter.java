/*
 * Lists rebate benefit records in a RecyclerView, one row per RebateBenefits with its note,
 * creation time and amount under a fixed description. The rows cannot be clicked. setData replaces
 * the list reference and redraws, and a null list gives zero rows.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.RebateItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.RebateBenefits;

import java.util.List;

public class RebateAdapter extends RecyclerView.Adapter<RebateItemHolder> {
    private List<RebateBenefits> dataList;
    private Context context;
    public RebateAdapter(Context context) {
        this.context = context;
    }
    public void setData(List<RebateBenefits> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RebateItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RebateItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RebateItemHolder rebateItemHolder, int i) {
        if (dataList == null) return;
        rebateItemHolder.getInfo().setText(dataList.get(i).getNote());
        // Every row gets the same description, passed as a resource id for the TextView to
        // resolve.
        rebateItemHolder.getDesc().setText(R.string.rebate_benefits_received);
        rebateItemHolder.getTime().setText(dataList.get(i).getCreate_time());
        // The amount goes through the add_money format string, which must accept the type that
        // getMoney returns.
        rebateItemHolder.getValue().setText(String.format(Helper.getStr(R.string.add_money), dataList.get(i).getMoney()));
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }
}
