/*
 * Lists bank cards in a RecyclerView, each row showing the bank name and the card number's last
 * digits. The type passed to setData gives a row tap one of two meanings. In T_NORMAL mode the tap
 * opens BankCardInfoActivity for that card. In any other mode the tap posts SelectBankCardEvent
 * carrying the card over EventBus for a picking screen to receive. The type and the list are
 * stored together and read again on each click.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.BankCardItemHolder;
import com.melreria.wm.mode.bean.BankCardInfo;
import com.melreria.wm.mode.event.SelectBankCardEvent;
import com.melreria.wm.ui.activity.BankCardInfoActivity;
import com.melreria.wm.ui.activity.MyBankCardActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardItemAdapter extends RecyclerView.Adapter<BankCardItemHolder> {
    /**
     * 0=点击查看银行卡信息，
     * 其他=点击选择银行卡
     */
    private int type;

    private Context context;

    private List<BankCardInfo> dataList;

    public BankCardItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<BankCardInfo> dataList) {
        this.type = type;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BankCardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankCardItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardItemHolder holder, int position) {
        if (dataList == null) {
            return;
        } else {
            holder.getName().setText(dataList.get(position).getBank_name());
            // Cleared first, so a recycled row never keeps the previous card's digits when this
            // card's number is empty or short.
            holder.getCardNo().setText("");
            if (!TextUtils.isEmpty(dataList.get(position).getBank_card_number())) {
                // Numbers longer than four characters are cut to their last four, e.g.
                // "1234567890" shows "7890". Numbers of four characters or fewer leave the field empty.
                if (dataList.get(position).getBank_card_number().length() > 4) {
                    holder.getCardNo().setText(dataList.get(position).getBank_card_number().substring(dataList.get(position).getBank_card_number().length() - 4));
                }
            }
        }

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read at click time, not at bind time, so a later setData changes
                // what taps do on rows that are already bound.
                if (type == MyBankCardActivity.T_NORMAL) {
                    gotoBankCardInfoActivity(position);
                } else {
                    EventBus.getDefault().post(new SelectBankCardEvent(dataList.get(position)));
                }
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

    /**
     * The card bean travels as the "bankCardInfo" extra, so BankCardInfo must be Serializable or
     * Parcelable.
     */
    private void gotoBankCardInfoActivity(int position) {
        Intent intent = new Intent(context, BankCardInfoActivity.class);
        intent.putExtra("bankCardInfo", dataList.get(position));
        context.startActivity(intent);
    }
}
