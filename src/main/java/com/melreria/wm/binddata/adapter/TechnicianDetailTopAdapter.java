/*
 * Shows a technician's header block as a single vlayout section. The host builds it with a layout
 * helper, which is handed back unchanged to the delegate layout. It then calls setData, which
 * stores the detail and asks for a rebind. onBindViewHolder copies the detail's image, name, level
 * line, labels and description into the holder's views.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.TechnicianDetailTopHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TechnicianDetail;
import com.melreria.wm.mode.bean.TechnicianInfo;

public class TechnicianDetailTopAdapter extends DelegateAdapter.Adapter<TechnicianDetailTopHolder> {

    private Context context;
    private LayoutHelper helper;
    private TechnicianDetail data;

    public TechnicianDetailTopAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(TechnicianDetail data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public TechnicianDetailTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TechnicianDetailTopHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TechnicianDetailTopHolder holder, int position) {
        // The item count is fixed at one, so the row is bound even before setData; with no detail
        // yet, the inflated views keep their layout defaults.
        if (data == null) {
            return;
        }
        // The same image URL feeds two views: a circular avatar here and a blurred background on
        // the next line.
        GlideUtil.loadCircleImg(holder.getHeaderImg(), data.getList_image_url());
        GlideUtil.loadBlurImg(holder.getBlurImg(), data.getList_image_url());
        holder.getNick().setText(data.getName());
        // The technician_level resource is formatted with two arguments in this order: the level
        // text from TechnicianInfo.getLevelStr, then the working years, so the placeholders in the
        // string must match that order.
        holder.getLevel().setText(String.format(Helper.getStr(R.string.technician_level), TechnicianInfo.getLevelStr(data.getLevel()), data.getWyears()));
        holder.getGoodAt().setText(data.getLabel());
        holder.setProfile(data.getDescription());
    }

    @Override
    public int getItemCount() {
        // Exactly one header row is reported, whether or not data has been set.
        return 1;
    }

}
