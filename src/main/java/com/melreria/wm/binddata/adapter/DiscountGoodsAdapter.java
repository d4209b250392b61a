/*
 * Feeds discount goods into a two-column grid for a vlayout DelegateAdapter. setData swaps in the
 * list and triggers a rebind. getItemCount rounds an odd count up to the next even number so the
 * last grid row is full, and onBindViewHolder hides the content of that extra padding cell. Each
 * real cell shows its item and has a quantity counter. Counter changes are written back into the
 * GoodsInfo and posted on the default EventBus, and tapping the cell opens the goods detail
 * screen.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.DiscountGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.view.CountView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountGoodsAdapter extends DelegateAdapter.Adapter<DiscountGoodsItemHolder> {

    private Context context;
    private LayoutHelper helper;
    /**
     * The list is held by reference, so quantity changes made through the counter land in the
     * caller's GoodsInfo objects.
     */
    private List<GoodsInfo> dataList;

    public DiscountGoodsAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<GoodsInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public DiscountGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountGoodsItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountGoodsItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        // Binds a real item unless this is the padding cell. With 5 items, getItemCount returns 6;
        // position 5 equals size, so that cell is hidden. With 4 items, positions stop at 3 and
        // every cell is bound.
        if (dataList.size() % 2 == 0 || position != dataList.size()) {
            holder.getContentLayout().setVisibility(View.VISIBLE);
            GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
            holder.getName().setText(dataList.get(position).getName());
            holder.getDesc().setText(dataList.get(position).getGoodsdesc());
            holder.getPrice().setText(dataList.get(position).getPrice());
            // The baprice line is shown only when that field is non-empty. It is formatted through
            // the price_str template.
            if (TextUtils.isEmpty(dataList.get(position).getBaprice())) {
                holder.getDiscountPrice().setVisibility(View.GONE);
            } else {
                holder.getDiscountPrice().setVisibility(View.VISIBLE);
                holder.getDiscountPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getBaprice()));
            }
            holder.getCountView().setCurNum(dataList.get(position).getNum());
            // A new listener is set on each bind because holders are reused. It captures the
            // position from this bind.
            holder.getCountView().setOnNumChanged(new CountView.OnNumChanged() {
                @Override
                public void numChanged(int num) {
                    // The new quantity is stored on the item before the event is posted, so
                    // subscribers to BuyGoodsNumChangedEvent see the updated count.
                    dataList.get(position).setNum(num);
                    EventBus.getDefault().post(new BuyGoodsNumChangedEvent(dataList.get(position)));
                }
            });
            holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoGoodsDetailActivity(position);
                }
            });
        } else {
            // INVISIBLE keeps the cell's space, unlike GONE, so the padding cell preserves the
            // shape of the grid row.
            holder.getContentLayout().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size() % 2 == 0 ? dataList.size() : dataList.size() + 1;
        } else {
            return 0;
        }
    }

    private void gotoGoodsDetailActivity(int position) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        // The detail screen receives two extras: the merchant id as "shopId" and the goods id as
        // "goodsId".
        intent.putExtra("shopId", dataList.get(position).getMerchant_id());
        intent.putExtra("goodsId", dataList.get(position).getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell, including the padding cell, shares one view type.
        return ViewType.V_T_DISCOUNT_GOODS;
    }
}
