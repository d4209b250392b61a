/*
 * Shows saved addresses in a RecyclerView, one swipeable row each, and turns each row's three
 * touch targets into actions. setData swaps in a list and redraws every row, and onBindViewHolder
 * fills in the address and contact line and wires the buttons. Editing opens EditAddressActivity
 * directly. Deleting and selecting a row are only posted over EventBus, so the hosting screen must
 * subscribe to DelAddressEvent and AddressClickEvent for them to have any effect.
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
import com.melreria.wm.binddata.holder.AddressItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.event.AddressClickEvent;
import com.melreria.wm.mode.event.DelAddressEvent;
import com.melreria.wm.ui.activity.EditAddressActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends RecyclerView.Adapter<AddressItemHolder> {
    private List<AddressInfo> dataList;

    private Context context;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list reference and refreshes all rows. Passing null empties the list,
     * because getItemCount then returns 0.
     */
    public void setData(List<AddressInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressItemHolder holder, int position) {
        if (dataList == null) {
            return;
        }

        holder.getAddress().setText(dataList.get(position).getDetailAddress());
        // The address_info format receives the user name, the sex text and the telephone in that
        // order, so its placeholders must follow that order.
        holder.getInfo().setText(String.format(Helper.getStr(R.string.address_info),
                dataList.get(position).getUser_name(),
                dataList.get(position).getSexStr(),
                dataList.get(position).getTelephone()));

        holder.getEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoEditAddressActivity(position);
            }
        });

        holder.getDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snaps the swipe layout shut first, then posts only the address id. Removing the
                // entry is left to whoever receives DelAddressEvent.
                holder.getContainerLayout().quickClose();
                EventBus.getDefault().post(new DelAddressEvent(dataList.get(position).getId()));
            }
        });

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new AddressClickEvent(position));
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
     * Starts EditAddressActivity with "type" set to T_EDIT and the row's AddressInfo under
     * "addressInfo". AddressInfo must be Serializable or Parcelable for putExtra to accept it.
     */
    private void gotoEditAddressActivity(int position) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("type", EditAddressActivity.T_EDIT);
        intent.putExtra("addressInfo", dataList.get(position));
        context.startActivity(intent);
    }
}
