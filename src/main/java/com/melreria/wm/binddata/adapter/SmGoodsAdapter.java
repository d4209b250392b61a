package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.SmGoodsItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.ui.activity.GoodsDetailActivity;

import java.util.List;

/**
 * Binds a plain list of goods (picture, name, price and an optional second price), and a tap opens
 * GoodsDetailActivity with that goods item's id and merchant id.
 */
public class SmGoodsAdapter extends RecyclerView.Adapter<SmGoodsItemHolder> {
    private Context context;
    private List<GoodsInfo> dataList;

    public SmGoodsAdapter(Context context){
        this.context = context;
    }

    public void setData(List<GoodsInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmGoodsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmGoodsItemHolder(LayoutInflater.from(context),parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SmGoodsItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        holder.getName().setText(dataList.get(position).getName());
        // The price is shown as delivered, while the second price below is wrapped in the
        // price_str pattern.
        holder.getPrice().setText(dataList.get(position).getPrice());
        // TextUtils.isEmpty treats null and "" alike, so the label is hidden for both.
        if (TextUtils.isEmpty(dataList.get(position).getBaprice())){
            holder.getDiscountPrice().setVisibility(View.GONE);
        }else {
            // The label is made visible explicitly because a recycled holder may have been hidden
            // by an earlier row.
            holder.getDiscountPrice().setVisibility(View.VISIBLE);
            holder.getDiscountPrice().setText(String.format(Helper.getStr(R.string.price_str),dataList.get(position).getBaprice()));
        }
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoGoodsDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size():0;
    }

    private void gotoGoodsDetailActivity(int position){
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId",dataList.get(position).getId());
        // The merchant id goes under "shopId", next to the goods id under "goodsId".
        intent.putExtra("shopId",dataList.get(position).getMerchant_id());
        context.startActivity(intent);
    }
}
