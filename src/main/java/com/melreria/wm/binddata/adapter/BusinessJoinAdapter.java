/*
 * Lists a user's business-join applications with the shop name, the formatted apply time and a
 * status tag whose background colour follows the approve value. Tapping a row opens
 * BusinessJoinActivity for that application, passing both its type and its id.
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
import com.melreria.wm.binddata.holder.BusinessJoinHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBusinessJoinInfo;
import com.melreria.wm.ui.activity.BusinessJoinActivity;

import java.util.List;

public class BusinessJoinAdapter extends RecyclerView.Adapter<BusinessJoinHolder> {
    private List<BaseBusinessJoinInfo> dataList;

    private Context context;

    public BusinessJoinAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BaseBusinessJoinInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BusinessJoinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessJoinHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessJoinHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this early return is only a fallback.
        if (dataList == null) {
            return;
        }

        holder.getName().setText(dataList.get(position).getShopname());
        holder.getTime().setText(String.format(Helper.getStr(R.string.apply_time), dataList.get(position).getRtime()));
        // The status text comes from getStatusStr, while the tag colour is chosen separately from
        // getApprove below. The two are set from different fields of the bean.
        holder.getStatus().setText(dataList.get(position).getStatusStr());
        // Approve value 1 gives a blue tag, 2 a green tag and 3 a red tag. Any other value clears
        // the background here.
        switch (dataList.get(position).getApprove()) {
            case 1:
                holder.getStatus().setBackgroundResource(R.drawable.blue_tag_bg);
                break;

            case 2:
                holder.getStatus().setBackgroundResource(R.drawable.green_tag_bg);
                break;

            case 3:
                holder.getStatus().setBackgroundResource(R.drawable.red_tag_bg);
                break;

            default:
                // Resource 0 also removes any background that a recycled row carried from an
                // earlier binding.
                holder.getStatus().setBackgroundResource(0);
                break;
        }

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoBusinessJoinActivity(position);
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
     * The row's own type and id go as the "type" and "id" extras, so the activity receives exactly
     * the values stored on that bean.
     */
    private void gotoBusinessJoinActivity(int position) {
        Intent intent = new Intent(context, BusinessJoinActivity.class);
        intent.putExtra("type", dataList.get(position).getType());
        intent.putExtra("id", dataList.get(position).getId());
        context.startActivity(intent);
    }
}
