/*
 * Lists balance records in a RecyclerView, using a single type for the whole list to decide
 * whether amounts read as additions or deductions. setData takes the type and the list together.
 * The type is stored next to the list and applied to every row at bind time, so changing it needs
 * a new setData call.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.BalanceDetailItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BalanceRecord;

import java.util.List;

public class BalanceDetailItemAdapter extends RecyclerView.Adapter<BalanceDetailItemHolder> {
    /**
     * 1=增加
     * 2=扣减
     */
    private int type;

    private Context context;

    private List<BalanceRecord> dataList;

    public BalanceDetailItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<BalanceRecord> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BalanceDetailItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BalanceDetailItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceDetailItemHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        // A null or empty name leaves the nick view blank. Otherwise only its last character is
        // shown, so a name "Lee" shows "e". Setting "" explicitly also clears text left over from
        // a recycled row.
        if (TextUtils.isEmpty(dataList.get(position).getName())) {
            holder.getNick().setText("");
        } else {
            holder.getNick().setText(dataList.get(position).getName().substring(dataList.get(position).getName().length() - 1));
        }
        holder.getName().setText(dataList.get(position).getNote());
        holder.getTime().setText(dataList.get(position).getCreate_time());

        // Type 1 uses format_add_money in balance_value_color. Any other value, not only 2, falls
        // through to format_reduce_money in font_color.
        if (type == 1) {
            holder.getMoney().setText(String.format(Helper.getStr(R.string.format_add_money), dataList.get(position).getMoney()));
            holder.getMoney().setTextColor(ContextCompat.getColor(context, R.color.balance_value_color));
        } else {
            holder.getMoney().setText(String.format(Helper.getStr(R.string.format_reduce_money), dataList.get(position).getMoney()));
            holder.getMoney().setTextColor(ContextCompat.getColor(context, R.color.font_color));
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
