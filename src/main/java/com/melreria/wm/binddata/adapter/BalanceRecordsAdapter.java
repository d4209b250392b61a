/*
 * Shows balance history rows with a note, a time, the resulting balance and a colour-coded amount.
 * Each row's own type picks the balance label, and the sign of its money value picks the colour
 * and the format.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.BalanceRecordsItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BalanceRecord;

import java.util.List;

public class BalanceRecordsAdapter extends RecyclerView.Adapter<BalanceRecordsItemHolder> {
    private List<BalanceRecord> dataList;

    private Context context;

    public BalanceRecordsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BalanceRecord> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BalanceRecordsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BalanceRecordsItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceRecordsItemHolder holder, int position) {
        // A null list gives zero rows from getItemCount, so this return is only a fallback.
        if (dataList == null) {
            return;
        }
        holder.getDesc().setText(dataList.get(position).getNote());
        holder.getTime().setText(dataList.get(position).getCreate_time());
        // A row of type 2 shows last_price with jtb_value. Any other type uses balance_value.
        holder.getBalance().setText(String.format(Helper.getStr((dataList.get(position).getType() == 2
                ? R.string.jtb_value : R.string.balance_value)), dataList.get(position).getLast_price()));

        // The amount picks one of three styles. Above zero, for example 5, it is red with
        // add_money. Exactly zero is drawn in the hint colour through Helper.formatPriceStr. Below
        // zero, for example -3, it is green with the plain money format.
        if (dataList.get(position).getMoney() > 0) {
            holder.getValue().setTextColor(Helper.getColor(R.color.red_color));
            holder.getValue().setText(String.format(Helper.getStr(R.string.add_money), dataList.get(position).getMoney()));
        } else if (dataList.get(position).getMoney() == 0) {
            holder.getValue().setTextColor(Helper.getColor(R.color.hint_font_color));
            holder.getValue().setText(Helper.formatPriceStr(dataList.get(position).getMoney()));
        } else {
            holder.getValue().setTextColor(Helper.getColor(R.color.green_color));
            holder.getValue().setText(String.format(Helper.getStr(R.string.money), dataList.get(position).getMoney()));
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }

        return 0;
    }
}
