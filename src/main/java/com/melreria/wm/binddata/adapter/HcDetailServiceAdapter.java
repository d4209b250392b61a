/*
 * Builds a health-club service section for vlayout. Row 0 is a header with a "more services" link,
 * and each later row shows one ServiceInfo: image, name, price, an optional original price and a
 * sold count. Because the header takes row 0, the row at position p reads list item p - 1, and
 * getItemCount adds one to the list size. Tapping the link opens ServiceListActivity for the first
 * service's club, and tapping a row opens ServiceDetailActivity for that service.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.HcDetailSericeInfoHolder;
import com.melreria.wm.binddata.holder.HcDetailServiceContentHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.activity.ServiceListActivity;

import java.util.List;

/**
 * 商家详情（健康）商家服务列表适配器
 */
public class HcDetailServiceAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper helper;
    private List<ServiceInfo> dataList;

    public HcDetailServiceAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<ServiceInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType. The header type builds the info holder, and
        // any other type builds a content holder.
        if (viewType == ViewType.V_T_DETAIL_SERVICE_INFO) {
            return new HcDetailSericeInfoHolder(LayoutInflater.from(context), parent);
        } else {
            return new HcDetailServiceContentHolder(LayoutInflater.from(context), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // With a null list the count is 0, so nothing is bound. With an empty list the count is 1,
        // and only the header binds.
        if (dataList == null) {
            return;
        }

        // The header only gets its click listener here and none of its text is set.
        if (holder instanceof HcDetailSericeInfoHolder) {
            HcDetailSericeInfoHolder sericeInfoHolder = (HcDetailSericeInfoHolder) holder;
            sericeInfoHolder.getMoreService().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoServiceListActivity();
                }
            });
        } else {
            HcDetailServiceContentHolder contentHolder = (HcDetailServiceContentHolder) holder;
            // Offset by one for the header: position 3 shows dataList.get(2).
            GlideUtil.loadImg(contentHolder.getImg(), dataList.get(position - 1).getList_image_url());
            contentHolder.getName().setText(dataList.get(position - 1).getName());
            contentHolder.getPrice().setText(dataList.get(position - 1).getPrice());
            // The original-price line is hidden when that value is empty or null. Otherwise it is
            // shown, formatted with the price_str resource.
            if (TextUtils.isEmpty(dataList.get(position - 1).getOriginal_price())) {
                contentHolder.getDiscountPrice().setVisibility(View.GONE);
            } else {
                contentHolder.getDiscountPrice().setVisibility(View.VISIBLE);
                contentHolder.getDiscountPrice().setText(String.format(Helper.getStr(R.string.price_str), dataList.get(position - 1).getOriginal_price()));
            }
            contentHolder.getSoldNum().setText(String.format(Helper.getStr(R.string.sold_num_str), dataList.get(position - 1).getPaynum()));
            contentHolder.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list index, position - 1, because gotoServiceDetailActivity
                    // indexes dataList directly.
                    gotoServiceDetailActivity((position - 1));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 services give 5 rows. A null list gives 0, so even the header is hidden, and
        // an empty list gives 1, the header alone.
        return dataList != null ? (dataList.size() + 1) : 0;
    }

    /**
     * The club id comes from the first service in the list. With no services, an empty string is
     * sent as "shopId".
     */
    private void gotoServiceListActivity() {
        Intent intent = new Intent(context, ServiceListActivity.class);
        intent.putExtra("shopId", dataList != null && !dataList.isEmpty() ? dataList.get(0).getHealthclub_id() : "");
        context.startActivity(intent);
    }

    /**
     * Expects a list index, not an adapter position. The header offset has already been removed by
     * the caller.
     */
    private void gotoServiceDetailActivity(int position) {
        Intent intent = new Intent(context, ServiceDetailActivity.class); // 健康 服务详情页
        intent.putExtra("id", dataList.get(position).getId());
        intent.putExtra("shopId", dataList.get(position).getHealthclub_id());
        context.startActivity(intent);
    }

    /**
     * Position 0 is the only header. getItemCount's + 1 and the position - 1 lookups in
     * onBindViewHolder both rely on this.
     */
    @Override
    public int getItemViewType(int position) {
        // 首项为服务信息头部，其余为服务内容
        return position == 0 ? ViewType.V_T_DETAIL_SERVICE_INFO : ViewType.V_T_DETAIL_SERVICE_CONTENT;
    }
}
