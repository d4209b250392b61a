/*
 * Binds a list of goods for an immediate purchase into rows. Each row shows an image, name, price,
 * an optional discounted price and a quantity counter. The caller hands over its list through
 * setData. Each quantity change is written back into that list's item and then posted on the
 * default EventBus as a BuyGoodsNumChangedEvent, so subscribers read the new count from the bean
 * itself.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.BuyGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseGoods;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.view.CountView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc：立即购买适配器
 */
public class BuyGoodsAdapter extends RecyclerView.Adapter<BuyGoodsItemHolder> {
    private Context context;
    /**
     * Kept by reference as passed to setData. It is null until then, which counts as an empty
     * list.
     */
    private List<BaseGoods> dataList;

    public BuyGoodsAdapter(Context context){
        this.context = context;
    }

    public void setData(List<BaseGoods> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BuyGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BuyGoodsItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyGoodsItemHolder holder, final int position) {
        if(dataList == null) return;
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        holder.getName().setText(dataList.get(position).getName());
        holder.getPrice().setText(dataList.get(position).getPrice());
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing baprice
        // hides the label instead of formatting it.
        if(TextUtils.isEmpty(dataList.get(position).getBaprice())){
            holder.getDiscountPrice().setVisibility(View.GONE);
        }else {
            holder.getDiscountPrice().setVisibility(View.VISIBLE);
            holder.getDiscountPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getBaprice()));
        }
        holder.getCountView().setCurNum(dataList.get(position).getNum());
        // Every bind replaces the listener left on a recycled holder by its previous row. The
        // callback sets num on the bean before posting, so subscribers see the updated count.
        holder.getCountView().setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int num) {
                dataList.get(position).setNum(num);
                EventBus.getDefault().post(new BuyGoodsNumChangedEvent(dataList.get(position)));
            }
        });
        // Only the last row hides its divider. With three items, position 2 hides it and positions
        // 0 and 1 show it.
        holder.getDivider().setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
