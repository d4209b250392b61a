/*
 * Shows a list of coupons and turns a tap on one into a request to receive it. The owner passes a
 * list to setData, which redraws every row. Each bind fills in the price, type, condition and
 * validity window for the coupon at that position. It shows the received mark only when isGet is
 * true. Tapping an already received coupon shows a toast; tapping any other coupon posts a
 * ReceiveCouponEvent on the default EventBus for a subscriber to handle.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.ReceiveCouponItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.event.ReceiveCouponEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 领取优惠卷
 */
public class ReceiveCouponAdapter extends RecyclerView.Adapter<ReceiveCouponItemHolder> {

    /**
     * Null until setData is called, and every method treats null as an empty list, so nothing is
     * drawn before data arrives.
     */
    private List<CouponInfo> dataList;
    private Context context;

    public ReceiveCouponAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear on the next bind.
     */
    public void setData(List<CouponInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceiveCouponItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReceiveCouponItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveCouponItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // The price_str pattern takes a single argument, the coupon's used amount.
        holder.getPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getUsed_amount()));
        holder.getType().setText(dataList.get(position).getUsed());
        holder.getCondition().setText(dataList.get(position).getWith_special());
        // The expire_time pattern takes two arguments, the validity start time and then the end
        // time.
        holder.getExpireTime().setText(String.format(Helper.getStr(R.string.expire_time),
                dataList.get(position).getValid_start_time(), dataList.get(position).getValid_end_time()));

        // Visibility is set in both directions on every bind, so a recycled row never keeps the
        // previous coupon's mark.
        holder.getHasReceived().setVisibility(dataList.get(position).isGet() ? View.VISIBLE : View.GONE);

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGet is read at click time, not bind time, so a coupon marked received after
                // binding is still caught here.
                if (dataList.get(position).isGet()) {
                    Helper.showToast(R.string.has_received);
                    return;
                }
                // The event carries only the coupon id; a subscriber does the receiving. It is
                // posted only for a coupon not yet received.
                EventBus.getDefault().post(new ReceiveCouponEvent(dataList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set the adapter reports zero rows, which is why the null check in
        // onBindViewHolder is never reached by RecyclerView itself.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }
}
