/*
 * Shows a shopping cart as one flat RecyclerView list in which each CartGoodsInfo entry reports,
 * through getViewType, whether it is a shop header, a goods row or a price summary row. setData
 * supplies the list together with a category code that applies to every row until the next call.
 * That code picks the detail screen a tap opens, and it also travels in every selection event.
 * Ticking a checkbox does not change the list here: the adapter posts a
 * GoodsSelectStatusChangeEvent on the default EventBus and leaves the update to whoever
 * subscribes.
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
import com.melreria.wm.binddata.holder.CartBottomItemHolder;
import com.melreria.wm.binddata.holder.CartBusinessItemHolder;
import com.melreria.wm.binddata.holder.CartGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.event.GoodsSelectStatusChangeEvent;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CartGoodsInfo> dataList;
    /**
     * Category code from setData. Values 1 and 3 send taps to the supermarket screens and 2 to the
     * health club and service screens; with any other value, taps on shops and goods open nothing.
     */
    private int type;

    public ShoppingCartAdapter(Context context){
        this.context = context;
    }

    public void setData(int type,List<CartGoodsInfo> dataList){
        this.type = type;
        this.dataList = dataList;
        // A full refresh is used because the whole list reference is replaced, so row count and
        // view types may all differ.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than V_SHOP or V_PRICE falls through to a goods row, so every type
        // still gets a holder.
        if (viewType == CartGoodsInfo.V_SHOP) {
            return new CartBusinessItemHolder(LayoutInflater.from(context), parent);
        }else if (viewType == CartGoodsInfo.V_PRICE){
            return new CartBottomItemHolder(LayoutInflater.from(context),parent);
        } else {
            return new CartGoodsItemHolder(LayoutInflater.from(context), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Covers binding before setData has run; getItemCount already reports zero in that state.
        if (dataList == null) {
            return;
        }

        if (holder instanceof CartBusinessItemHolder) {
            CartBusinessItemHolder businessHolder = (CartBusinessItemHolder) holder;
            businessHolder.getBusiness().setText(dataList.get(position).getComName());
            businessHolder.getSelect().setImageResource(dataList.get(position).isSelected() ? R.drawable.icon_selected:R.drawable.icon_normal);
            businessHolder.getSelect().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries the negated flag, the category code, the shop id and the
                    // adapter position. The icon only changes once the data behind it is updated
                    // and the row is bound again.
                    EventBus.getDefault().post(new GoodsSelectStatusChangeEvent(type,!dataList.get(position).isSelected(),dataList.get(position).getComId(),position));
                }
            });

            businessHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoShopDetail(position);
                }
            });
        }else if (holder instanceof CartBottomItemHolder){
            CartBottomItemHolder bottomHolder = (CartBottomItemHolder)holder;
            // The delivery block appears only when the entry's getType() is 1. GONE also removes
            // the space it would take.
            bottomHolder.getDeliveryLayout().setVisibility(dataList.get(position).getType() == 1 ? View.VISIBLE:View.GONE);
            // The delivery fee and the discount both go through the same price_str pattern.
            bottomHolder.getDeliveryFee().setText(String.format(Helper.getStr(R.string.price_str),dataList.get(position).getPprice()));
            bottomHolder.getFullDiscount().setText(String.format(Helper.getStr(R.string.price_str),dataList.get(position).getCouponPrice()));

        }else {
            CartGoodsItemHolder goodsHolder = (CartGoodsItemHolder) holder;
            GlideUtil.loadImg(goodsHolder.getImg(),dataList.get(position).getGoodsimg());
            goodsHolder.getName().setText(dataList.get(position).getGoodsName());
            goodsHolder.getPrice().setText(String.format(Helper.getStr(R.string.price_str),dataList.get(position).getPrice()));
            goodsHolder.getNum().setText(String.format(Helper.getStr(R.string.num),dataList.get(position).getNum()));
            goodsHolder.getSelect().setImageResource(dataList.get(position).isSelected() ? R.drawable.icon_selected:R.drawable.icon_normal);
            goodsHolder.getSelect().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A goods row posts the same fields as a shop row, including the shop's
                    // getComId rather than a goods id. Only the position tells a subscriber which
                    // row was tapped.
                    EventBus.getDefault().post(new GoodsSelectStatusChangeEvent(type,!dataList.get(position).isSelected(),dataList.get(position).getComId(),position));
                }
            });

            goodsHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoGoodsDetail(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so this is never reached while
        // the list is null.
        return dataList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size():0;
    }

    /**
     * Example: with code 3 and an entry whose comId is 42, SupermarketDetailActivity opens with
     * "shopId" = 42. With code 2, the same id goes to HealthClubDetailActivity under the key "id".
     */
    private void gotoShopDetail(int position){
        Intent intent = null;
        switch (type){
            case 1:
            case 3:{
                intent = new Intent(context, SupermarketDetailActivity.class);
                intent.putExtra("shopId",dataList.get(position).getComId());
            }break;
            case 2:{
                intent = new Intent(context,HealthClubDetailActivity.class);
                intent.putExtra("id",dataList.get(position).getComId());
            }break;
        }
        // A null intent means the code matched no case, so the tap is ignored.
        if (intent == null){
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Both screens receive the shop id under "shopId". The goods id goes under "goodsId" for
     * supermarket goods and under "id" for services.
     */
    private void gotoGoodsDetail(int position){
        Intent intent = null;
        switch (type){
            case 1:
            case 3:{
                intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("shopId",dataList.get(position).getComId());
                intent.putExtra("goodsId",dataList.get(position).getGoodsId());
            }break;
            case 2:{
                intent = new Intent(context, ServiceDetailActivity.class);
                intent.putExtra("shopId",dataList.get(position).getComId());
                intent.putExtra("id",dataList.get(position).getGoodsId());
            }break;
        }
        if (intent == null){
            return;
        }
        context.startActivity(intent);
    }
}
