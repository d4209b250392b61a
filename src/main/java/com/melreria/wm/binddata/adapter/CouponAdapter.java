/*
 * Shows coupons with their amount, minimum-spend condition, title and expiry. The select flag,
 * passed to setData with the list, decides what a tap on the use area does. In select mode the
 * chosen coupon is posted on the default EventBus as a SelectCouponEvent. Otherwise the store
 * detail screen opens for that coupon.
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
import com.melreria.wm.binddata.holder.CouponItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CouponInfo;
import com.melreria.wm.mode.event.SelectCouponEvent;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponAdapter extends RecyclerView.Adapter<CouponItemHolder> {

    private List<CouponInfo>    dataList;
    private Context             context;
    /**
     * Read at tap time, so a later setData changes what existing rows do on their next tap.
     */
    private boolean             select;

    public CouponAdapter(Context context) {
        this.context = context;
    }

    public void setData(boolean select, List<CouponInfo> dataList) {
        this.select = select;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        holder.getPrice().setText(dataList.get(position).getUsed_amount());
        // The condition and expiry texts are built by filling string resources with the coupon's
        // with_amount and valid_end_time.
        holder.getCondition().setText(String.format(Helper.getStr(R.string.coupon_use_condition), dataList.get
                (position).getWith_amount()));
        holder.getName().setText(dataList.get(position).getTitle());
        holder.getDesc().setText(String.format(Helper.getStr(R.string.expire_time_info), dataList.get(position)
                .getValid_end_time()));
        holder.getUseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select) {
                    EventBus.getDefault().post(new SelectCouponEvent(dataList.get(position)));
                } else {
                    Intent intent = new Intent(context, SupermarketDetailActivity.class);
                    // The coupon's with_sn is handed to the store screen as its shopId.
                    intent.putExtra("shopId", dataList.get(position).getWith_sn());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

}
