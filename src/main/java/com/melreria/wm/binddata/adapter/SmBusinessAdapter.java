/*
 * Supplies one vlayout DelegateAdapter section that lists shops under a single sort header. The
 * header takes adapter position 0, so every shop row reads dataList at position - 1, and
 * getItemCount adds one for it. The LayoutHelper given to the constructor is handed back unchanged
 * to vlayout, which uses it to lay out this section. Tapping a shop row opens
 * SupermarketDetailActivity for that shop's id.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.SmBusinessContentItemHolder;
import com.melreria.wm.binddata.holder.SmBusinessHeadItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.List;

public class SmBusinessAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper helper;
    private List<ShopInfo> dataList;
    /**
     * Sort choice shown by the header. setSortType does not notify, so a new value appears only
     * the next time the header is bound.
     */
    private int sortType;


    public SmBusinessAdapter(Context context, LayoutHelper helper){
        this.context = context;
        this.helper = helper;
    }

    public void setData(List<ShopInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSortType(int sortType){
        this.sortType = sortType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 18 is the header view type
        if (viewType == ViewType.V_T_SM_BUSINESS_HEAD) {
            return new SmBusinessHeadItemHolder(LayoutInflater.from(context), parent);
        }else {
            return new SmBusinessContentItemHolder(LayoutInflater.from(context),parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (dataList == null) {
            return;
        }

        if (holder instanceof SmBusinessHeadItemHolder) {
            SmBusinessHeadItemHolder headItemHolder = (SmBusinessHeadItemHolder) holder;
            headItemHolder.getSortView().setCurType(sortType);
        }else {
            SmBusinessContentItemHolder contentHolder = (SmBusinessContentItemHolder) holder;
            // Shifts past the header. Example: adapter position 1 is the first shop, dataList
            // index 0.
            GlideUtil.loadImg(contentHolder.getImg(),dataList.get(position - 1).getList_image_url());
            contentHolder.getShopName().setText(dataList.get(position - 1).getName());
            contentHolder.getStarNum().setText(dataList.get(position - 1).getScore());
            contentHolder.getSoldNum().setText(String.format(Helper.getStr(R.string.sold_num_per_month),dataList.get(position - 1).getSalenum()));
            // The format pattern takes two values, the shop's ptime and then its juli.
            contentHolder.getDistance().setText(String.format(Helper.getStr(R.string.time_and_distance),dataList.get(position - 1).getPtime(),dataList.get(position - 1).getJuli()));
            contentHolder.getDesc().setText(dataList.get(position - 1).getPublicity());
            contentHolder.setData(dataList.get(position - 1).getGoodsList());
            contentHolder.getLabels().setLabels(dataList.get(position - 1).getLabelsList());
            contentHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a list index, not the adapter position.
                    gotoShopDetailActivity(position - 1);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // With no list, the header disappears as well. An empty list shows only the header, giving
        // a count of 1.
        return dataList != null ? dataList.size() + 1 : 0;
    }

    private void gotoShopDetailActivity(int position){
        Intent intent = new Intent(context, SupermarketDetailActivity.class);
        intent.putExtra("shopId",dataList.get(position).getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // first row is the header (18), the rest are shop rows (19)
        return position == 0 ? ViewType.V_T_SM_BUSINESS_HEAD:ViewType.V_T_SM_BUSINESS_CONTENT;
    }
}
