/*
 * Binds a list of hot-selling goods into RecyclerView rows, one row per GoodsInfo, each showing
 * image, name, shop name and formatted price. setData replaces the list and refreshes every row.
 * Tapping a row opens the goods detail screen with that item's goods id and merchant id.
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
import com.melreria.wm.binddata.holder.HomeHotGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.GoodsDetailActivity;

import java.util.List;

public class HotGoodsAdapter extends RecyclerView.Adapter<HomeHotGoodsItemHolder> {
    private Context context;
    private List<GoodsInfo> dataList;

    public HotGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored by reference, so changes made to it later show only after another notify.
     */
    public void setData(List<GoodsInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public HomeHotGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new HomeHotGoodsItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder kind.
        return ViewType.V_T_HOT_GOODS;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHotGoodsItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        holder.getGoodsName().setText(dataList.get(position).getName());
        holder.getShopName().setText(dataList.get(position).getSupername());
        // Fills the item's price into the price_str format resource.
        holder.getPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position).getPrice()));
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to look up the tapped item.
                gotoGoodsDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is why onBindViewHolder can return early on null.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * 跳转到商品详情
     *
     * @param position
     */
    private void gotoGoodsDetailActivity(int position) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", dataList.get(position).getId());
        intent.putExtra("shopId", dataList.get(position).getMerchant_id());
        context.startActivity(intent);
    }
}
