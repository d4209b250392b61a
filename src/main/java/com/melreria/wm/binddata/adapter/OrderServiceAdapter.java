/*
 * Lists the services of an order in a RecyclerView and opens a service's detail screen when its
 * row is tapped. onBindViewHolder fills the image, name, price and count from the ServiceInfo at
 * the bound position. It then attaches a listener that passes that position to
 * gotoServiceDetailActivity, which rereads the list and starts the activity with the service id
 * and its club id.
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
import com.melreria.wm.binddata.holder.OrderServiceHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.ui.activity.ServiceDetailActivity;

import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceHolder> {

    private List<ServiceInfo> dataList;
    private Context context;
    public OrderServiceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ServiceInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderServiceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderServiceHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderServiceHolder orderServiceHolder, final int position) {
        if (dataList == null) return;
        GlideUtil.loadImg(orderServiceHolder.getImg(),dataList.get(position).getList_image_url());
        orderServiceHolder.getName().setText(dataList.get(position).getName());
        // The price is set as it comes, with no format string, unlike the count on the next line.
        orderServiceHolder.getPrice().setText(dataList.get(position).getPrice());
        orderServiceHolder.getNum().setText(String.format(Helper.getStr(R.string.num), dataList.get(position).getNum()));
        // A new listener is set on every bind and replaces the one from the row's previous use, so
        // a recycled row opens its current service.
        orderServiceHolder.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoServiceDetailActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    private void gotoServiceDetailActivity(int position) {
        Intent intent = new Intent(context,ServiceDetailActivity.class);
        intent.putExtra("id", dataList.get(position).getId());
        // The health club id is sent under the key shopId.
        intent.putExtra("shopId", dataList.get(position).getHealthclub_id());
        context.startActivity(intent);
    }
}
