/*
 * Lists DoctorInfo entries in a plain RecyclerView. Each row shows a round photo, the name, a
 * combined job and keshi line, the infirmary and the adept text. Tapping a row opens the doctor
 * detail screen with that doctor's id.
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
import com.melreria.wm.binddata.holder.FamilyDoctorItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DoctorInfo;
import com.melreria.wm.ui.activity.DoctorDetailActivity;

import java.util.List;

public class FamilyDoctorAdapter extends RecyclerView.Adapter<FamilyDoctorItemHolder> {

    private Context context;
    /**
     * setData replaces the whole list; null gives zero rows.
     */
    private List<DoctorInfo> dataList;

    public FamilyDoctorAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DoctorInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FamilyDoctorItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FamilyDoctorItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyDoctorItemHolder holder, final int position) {
        if (dataList == null) {
            return;
        }
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getImgurl());
        holder.getName().setText(dataList.get(position).getName());
        // Job and keshi fill the two slots of the multi_info template.
        holder.getInfo().setText(String.format(Helper.getStr(R.string.multi_info), dataList.get(position).getJob(), dataList.get(position).getKeshi()));
        holder.getHospital().setText(dataList.get(position).getInfirmary());
        // The adept text goes into the good_at template.
        holder.getDesc().setText(String.format(Helper.getStr(R.string.good_at), dataList.get(position).getAdept()));
        // Set on each bind because rows are recycled. It captures the position bound here and
        // reads the list again at click time.
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
