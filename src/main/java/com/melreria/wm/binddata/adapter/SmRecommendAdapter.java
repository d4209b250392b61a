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
import com.melreria.wm.binddata.holder.SmRecommendItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.GoodsDetailActivity;

import java.util.List;

/**
 * Binds recommended goods cards with picture, name, price, an optional second price and the source
 * name. Every row uses the single type V_T_SM_RECOMMEND, and a tap opens GoodsDetailActivity for
 * that item. SupermarketTopAdapter uses it as the inner adapter of a horizontal strip.
 */
public class SmRecommendAdapter extends RecyclerView.Adapter<SmRecommendItemHolder> {
    private Context context;
    private List<GoodsInfo> dataList;

    public SmRecommendAdapter(Context context){
        this.context = context;
    }

    public void setData(List<GoodsInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmRecommendItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmRecommendItemHolder(LayoutInflater.from(context),parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SmRecommendItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getImgurl());
        holder.getName().setText(dataList.get(position).getName());
        holder.getPrice().setText(dataList.get(position).getPrice());
        // A null or empty baprice hides the second price. Otherwise the label is switched back on,
        // because recycled holders keep the visibility of the last row they showed.
        if (TextUtils.isEmpty(dataList.get(position).getBaprice())){
            holder.getDiscountPrice().setVisibility(View.GONE);
        }else {
            holder.getDiscountPrice().setVisibility(View.VISIBLE);
            holder.getDiscountPrice().setText(String.format(Helper.getStr(R.string.price_str),dataList.get(position).getBaprice()));
        }
        // Shows getSupername, the one field these cards add compared with SmGoodsAdapter.
        holder.getFrom().setText(dataList.get(position).getSupername());
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoGoodsDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size():0;
    }

    /**
     * Uses the same extras as SmGoodsAdapter: merchant id under "shopId" and item id under
     * "goodsId".
     */
    private void gotoGoodsDetail(int position){
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("shopId",dataList.get(position).getMerchant_id());
        intent.putExtra("goodsId",dataList.get(position).getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // all rows share the recommend view type
        return ViewType.V_T_SM_RECOMMEND;
    }
}
