/*
 * Lists withdrawal amounts as selectable tiles, each showing the amount in yuan and its converted
 * value at the given rate, and keeps one selected amount highlighted in orange. setData stores the
 * rate and the amounts. Tapping a tile makes its amount the selection, and getMoney reads the
 * choice back.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.JtbWithdrawHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.JTBInfo;

import java.util.List;

public class JtbWithdrawAdapter extends RecyclerView.Adapter<JtbWithdrawHolder> {
    private Context context;
    private List<Integer> dataList;
    /**
     * Zero means nothing is chosen yet. A chosen amount is kept across later setData calls, even
     * if the new list lacks it.
     */
    private int money;//提现额度 元表示
    private double rate;

    public JtbWithdrawAdapter(Context context) {
        this.context = context;
    }

    public void setData(double rate, List<Integer> dataList) {
        this.rate = rate;
        this.dataList = dataList;
        // Defaults to the first amount only when nothing is chosen; for example, a list [10, 50]
        // with money 0 selects 10.
        if (money <= 0 && dataList != null && !dataList.isEmpty()) {
            money = dataList.get(0);
        }
        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public JtbWithdrawHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new JtbWithdrawHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull JtbWithdrawHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        // Compares the int field with an Integer from the list, which unboxes, so equal amounts
        // match by value.
        if (money == dataList.get(position)) {
            holder.getContentLayout().setBackgroundResource(R.drawable.jtb_withdraw_selected_bg);
            holder.getMoney().setTextColor(Helper.getColor(R.color.orange_color));
            holder.getJtbNum().setTextColor(Helper.getColor(R.color.orange_color));
        } else {
            holder.getContentLayout().setBackgroundResource(R.color.white);
            holder.getMoney().setTextColor(Helper.getColor(R.color.font_color));
            holder.getJtbNum().setTextColor(Helper.getColor(R.color.hint_font_color));
        }
        holder.getMoney().setText(String.format(Helper.getStr(R.string.withdraw_money_info), dataList.get(position)));
        // The second line comes from JTBInfo.getConvertStr, using the amount and the rate.
        holder.getJtbNum().setText(JTBInfo.getConvertStr(dataList.get(position), rate));
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                money = dataList.get(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    public double getMoney() {
        return money;
    }
}
