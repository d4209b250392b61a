/*
 * Lists businesses in a RecyclerView with image, name, score, monthly sales, distance, description
 * and phone, and turns three touch targets into actions. Tapping the phone posts a CallPhoneEvent
 * for a subscriber to act on. Tapping navigation opens a map-choice dialog with the shop's
 * coordinates and address. Tapping the row opens BusinessDetailActivity by id. The adapter keeps
 * that one dialog, and hideSelectNavigationDialog dismisses it if it is showing.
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
import com.melreria.wm.binddata.holder.BusinessHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.BusinessData;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.ui.activity.BusinessDetailActivity;
import com.melreria.wm.ui.dialog.SelectNavigationDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessHolder> {
    private List<BusinessData> dataList;

    /**
     * Created on first use and reused for every later navigation tap, so each adapter holds at
     * most one dialog instance.
     */
    private SelectNavigationDialog selectNavigationDialog;

    private Context context;

    public BusinessAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BusinessData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BusinessHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getList_image_url());
        holder.getShopName().setText(dataList.get(position).getName());
        holder.getStarNum().setText(dataList.get(position).getScore());
        // sold_num_per_month receives getSalenum as its single argument.
        holder.getSoldNum().setText(String.format(Helper.getStr(R.string.sold_num_per_month), dataList.get(position).getSalenum()));
        holder.getDistance().setText(dataList.get(position).getDistance());
        holder.getDesc().setText(dataList.get(position).getPublicity());
        holder.getPhone().setText(dataList.get(position).getTelephone());

        holder.getPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new CallPhoneEvent(dataList.get(position).getTelephone()));
            }
        });

        holder.getNavigation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When NavigationUtil.hasMap() returns false, the tap does nothing and shows no
                // message.
                if (NavigationUtil.hasMap()) {
                    showSelectNavigationDialog(dataList.get(position).getLat(),
                            dataList.get(position).getLng(),
                            dataList.get(position).getAddress());
                }
            }
        });

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoBusinessDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }

        return 0;
    }

    /**
     * Builds the dialog lazily and shows it only if it is not already visible. It then always
     * passes the new latitude, longitude and address, so a second call while the dialog is open
     * just updates the destination.
     */
    public void showSelectNavigationDialog(double lat, double lng, String address){
        if (selectNavigationDialog == null) {
            selectNavigationDialog = new SelectNavigationDialog(context);
        }

        if (!selectNavigationDialog.isShowing()) {
            selectNavigationDialog.show();
        }

        selectNavigationDialog.setData(lat, lng, address);
    }

    public void hideSelectNavigationDialog(){
        // Does nothing when the dialog was never created or is already hidden.
        if (selectNavigationDialog != null && selectNavigationDialog.isShowing()) {
            selectNavigationDialog.dismiss();
        }
    }

    /**
     * Only the business id is sent, under the "id" extra.
     */
    private void gotoBusinessDetailActivity(int position) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
