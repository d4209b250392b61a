/*
 * Renders a flat cart list whose rows are shop headers, goods rows and per-shop footers, choosing
 * each layout from the item's own view type. The footer lets the user open a shop coupon picker,
 * open a delivery-time picker handled by the hosting context, and switch between pickup and
 * immediate delivery. Picking pickup posts a SelectDeliveryTimeEvent at once. Picking delivery
 * first shows a ConfirmDialog, and the shared shopId and deliveryTime fields carry the choice from
 * the radio listener to confirm, which posts the event after the dialog answers.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.CartGoodsBottomHolder;
import com.melreria.wm.binddata.holder.CartGoodsBusinessHolder;
import com.melreria.wm.binddata.holder.CartGoodsInfoHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.listener.ConfirmListener;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.event.SelectDeliveryTimeEvent;
import com.melreria.wm.mode.event.SelectShopCouponEvent;
import com.melreria.wm.ui.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc：购物车列表适配器
 */
public class CartGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ConfirmListener{
    private Context context;
    private List<CartGoodsInfo> dataList;
    /**
     * Written by the delivery-type listener and read later by confirm, so both hold the values
     * from the last shop whose radio button changed.
     */
    private String shopId;
    private String deliveryTime;
    /**
     * Created on first use and then reused, with this adapter as its listener.
     */
    private ConfirmDialog confirmDialog;

    public CartGoodsAdapter(Context context){
        this.context = context;
    }

    public void setData(List<CartGoodsInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //1：商家，2：底部，其它：商品
        if(i == CartGoodsInfo.V_SHOP){
           return new CartGoodsBusinessHolder(LayoutInflater.from(context), viewGroup);
        }else if(i == CartGoodsInfo.V_PRICE){
           return new CartGoodsBottomHolder(LayoutInflater.from(context), viewGroup);
        }else {
            return new CartGoodsInfoHolder(LayoutInflater.from(context), viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(dataList == null) return;
        if(holder instanceof CartGoodsBusinessHolder){
           ((CartGoodsBusinessHolder) holder).getBusiness().setText(dataList.get(position).getComName());
        }else if(holder instanceof CartGoodsBottomHolder){
            final CartGoodsBottomHolder bottomHolder = (CartGoodsBottomHolder) holder;
            bottomHolder.getDeliveryFee().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getPprice()));
            bottomHolder.getFullDiscount().setText(String.format(Helper.getStr(R.string.order_coupon_price), dataList.get(position).getCouponPrice()));
            // An empty delivery time is shown as the to_door_pick_up text, as it is checked below and ordered.
            bottomHolder.getDeliveryTime().setText(TextUtils.isEmpty(dataList.get(position).getDeliveryTime()) ? Helper.getStr(R.string.to_door_pick_up) :
                                                              dataList.get(position).getDeliveryTime());
            bottomHolder.getDivider().setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

            bottomHolder.getCouponLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SelectShopCouponEvent(dataList.get(position).getComId()));
                }
            });

            // The shop id travels as the view's tag, so the context's click handler can tell which
            // shop's delivery time is being picked.
            bottomHolder.getDeliveryTimeLayout().setTag(dataList.get(position).getComId());
            // The context must implement View.OnClickListener, or this cast throws
            // ClassCastException.
            bottomHolder.getDeliveryTimeLayout().setOnClickListener((View.OnClickListener) context);

            // Detaching the old listener before setting the checked state matters. Otherwise
            // restoring this row's choice, or a listener left by a recycled holder, would post a
            // selection event or open the dialog.
            bottomHolder.getDeliveryTypeLayout().setOnCheckedChangeListener(null);
            // Any non-empty time other than the pickup text counts as delivery. An empty time, or
            // the to_door_pick_up text itself, checks pickup instead.
            if(!TextUtils.isEmpty(dataList.get(position).getDeliveryTime()) && !Helper.getStr(R.string.to_door_pick_up).equals(dataList.get(position).getDeliveryTime())){
                bottomHolder.getDeliveryNow().setChecked(true);
            }else {
                bottomHolder.getToDoorPickUp().setChecked(true);
            }

            bottomHolder.getDeliveryTypeLayout().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    shopId = dataList.get(position).getComId();
                    // Set to the pickup or delivery_now text, the same strings the binding code
                    // compares against.
                    deliveryTime = checkedId == R.id.toDoorPickUp ? Helper.getStr(R.string.to_door_pick_up) : Helper.getStr(R.string.delivery_now);

                    if(checkedId == R.id.toDoorPickUp){
                        EventBus.getDefault().post(new SelectDeliveryTimeEvent(shopId, deliveryTime));
                    }else {
                        //展示配送提示框
                        showConfirmDialog();
                    }
                }
            });
        }else {
            CartGoodsInfoHolder infoHolder = (CartGoodsInfoHolder) holder;
            GlideUtil.loadImg(infoHolder.getImg(), dataList.get(position).getGoodsimg());
            infoHolder.getName().setText(dataList.get(position).getGoodsName());
            infoHolder.getPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getPrice()));
            infoHolder.getNum().setText(String.format(Helper.getStr(R.string.num), dataList.get(position).getNum()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks for view types only while getItemCount is above zero, which requires a
        // non-null list, so dataList is not null here.
        return dataList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void confirm(View view, boolean isOk) {
        if(isOk){
            EventBus.getDefault().post(new SelectDeliveryTimeEvent(shopId, Helper.getStr(R.string.to_door_pick_up)));
        }else {
            EventBus.getDefault().post(new SelectDeliveryTimeEvent(shopId, deliveryTime));
        }
    }

    private void showConfirmDialog(){
        if(confirmDialog == null){
            confirmDialog = new ConfirmDialog(context);
            confirmDialog.setConfirmListener(this);
        }

        // Skips show when the dialog is already up, but the message is still refreshed afterwards.
        if(!confirmDialog.isShowing()){
            confirmDialog.show();
        }
        confirmDialog.setConfirmMsg(Helper.getStr(R.string.delivery_tips));
    }
}
