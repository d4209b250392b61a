/*
 * Shows one header row for a ShopInfo inside a vlayout DelegateAdapter. setData stores the shop
 * and triggers a rebind. onBindViewHolder fills in the images, name, sale title and countdown. The
 * enter button opens the shop's detail screen. The caller supplies the LayoutHelper, which is
 * passed back to the DelegateAdapter unchanged.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.binddata.holder.DiscountDetailTopHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

public class DiscountDetailTopAdapter extends DelegateAdapter.Adapter<DiscountDetailTopHolder> {

    private Context context;
    private LayoutHelper helper;
    /**
     * Null until setData is called. While it is null, the row is still created but left unfilled.
     */
    private ShopInfo data;

    public DiscountDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(ShopInfo data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public DiscountDetailTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscountDetailTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountDetailTopHolder holder, int position) {
        if (data == null) {
            return;
        }
        GlideUtil.loadImg(holder.getImg(), data.getCarousel_image_url());
        GlideUtil.loadImg(holder.getIcon(), data.getList_image_url());
        holder.getName().setText(data.getName());
        holder.getInfo().setText(data.getSaletitle());
        // The countdown starts from the number of seconds that Helper.getTimeDiff derives from the
        // shop's sale time.
        holder.getLeftTimeView().setCountDownSeconds(Helper.getTimeDiff(data.getSaletime()));
        holder.getEnter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoShopDetailActivity();
            }
        });
    }

    /**
     * Reads data when the click happens, so it uses the shop most recently passed to setData. The
     * shop id is sent under the "shopId" extra.
     */
    private void gotoShopDetailActivity() {
        Intent intent = new Intent(context, SupermarketDetailActivity.class);
        intent.putExtra("shopId", data.getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Always one row, even before any data arrives.
        return 1;
    }
}
