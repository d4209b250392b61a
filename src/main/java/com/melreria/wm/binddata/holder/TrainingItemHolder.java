/*
 * Shows one training course in a list. setData loads the course image through GlideUtil, sets the
 * title and creation time from a TrainingInfo, and makes the whole row open CourseDetailActivity
 * with the course id. The info, price and divider views are reached through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.TrainingInfo;
import com.melreria.wm.ui.activity.CourseDetailActivity;

public class TrainingItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;
    private ImageView img;
    private TextView title;
    private TextView info;
    private TextView time;
    private TextView price;
    private View divider;

    public TrainingItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_training, parent, false));
    }

    public TrainingItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        img = contentLayout.findViewById(R.id.img);
        title = contentLayout.findViewById(R.id.title);
        info = contentLayout.findViewById(R.id.info);
        time = contentLayout.findViewById(R.id.time);
        price = contentLayout.findViewById(R.id.price);
        divider = contentLayout.findViewById(R.id.divider);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getPrice() {
        return price;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getTitle() {
        return title;
    }

    public void setData(final TrainingInfo data) {
        // A null bean returns before any view is touched, so a reused row keeps the previous
        // course's content and click target.
        if (data == null) {
            return;
        }
        GlideUtil.loadImg(img, data.getSourceImgs());
        title.setText(data.getTitle());
        time.setText(data.getCreateTime());
        // Each bind replaces the listener with one that captures this bean, so a recycled row
        // opens the course bound last.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCourseDetailActivity(data.getId());
            }
        });
    }

    /**
     * Starts the activity from the row's context and passes the course id under the "id" extra
     * key.
     */
    private void gotoCourseDetailActivity(String id) {
        Intent intent = new Intent(contentLayout.getContext(), CourseDetailActivity.class);
        intent.putExtra("id", id);
        contentLayout.getContext().startActivity(intent);
    }
}
