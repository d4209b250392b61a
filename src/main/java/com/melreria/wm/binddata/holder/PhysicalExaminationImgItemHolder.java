/*
 * Binds one health article row, which may have an image, in the physical examination list and
 * opens its detail screen on tap. The three-argument constructor inflates
 * item_physical_examination_img and uses lastOne to pick which of two dividers shows. setData then
 * fills the image, title, brief, share time and browse/comment count from a HealthyData and
 * installs the click listener. gotoPEDetailActivity passes the item id to
 * PhysicalExaminationDetailActivity under the key "id".
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.ui.activity.PhysicalExaminationDetailActivity;

public class PhysicalExaminationImgItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private RelativeLayout dataLayout;
    private ImageView img;
    private TextView time, title, desc, num;
    private View dividerView, divider;

    /**
     * Shorthand for a row that is not the last one.
     */
    public PhysicalExaminationImgItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * Exactly one of the two dividers is visible. For the last row, dividerView is hidden and
     * divider is shown; for any other row it is the reverse. The choice is made at construction,
     * so a recycled holder keeps the choice it was created with.
     */
    public PhysicalExaminationImgItemHolder(LayoutInflater inflater, ViewGroup parent, boolean lastOne) {
        this(inflater.inflate(R.layout.item_physical_examination_img, parent, false));
        dividerView.setVisibility(lastOne ? View.GONE : View.VISIBLE);
        divider.setVisibility(lastOne ? View.VISIBLE : View.GONE);
    }

    /**
     * divider is looked up from the item root, while dividerView must sit inside contentLayout and
     * the data views inside dataLayout.
     */
    public PhysicalExaminationImgItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        img = dataLayout.findViewById(R.id.img);
        time = dataLayout.findViewById(R.id.time);
        title = dataLayout.findViewById(R.id.title);
        desc = dataLayout.findViewById(R.id.desc);
        num = dataLayout.findViewById(R.id.num);
        divider = itemView.findViewById(R.id.divider);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getDesc() {
        return desc;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getNum() {
        return num;
    }

    public View getDividerView() {
        return dividerView;
    }

    public View getDivider() {
        return divider;
    }

    /**
     * Null data returns early and keeps whatever the previous binding showed.
     */
    public void setData(HealthyData data) {
        if (data == null) return;
        // A null or empty image URL hides the image with GONE so the text can take its space.
        // Otherwise the image is loaded and set visible again, which matters because a recycled
        // row may have hidden it earlier.
        if (TextUtils.isEmpty(data.getImgurl())) {
            img.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImg(img, data.getImgurl());
            img.setVisibility(View.VISIBLE);
        }
        title.setText(data.getTitle());
        desc.setText(data.getBrief());
        time.setText(data.getShare_time());
        // The scan_and_comment_num template receives the browse count first and the comment count
        // second, so its placeholders must follow that order.
        num.setText(String.format(Helper.getStr(R.string.scan_and_comment_num), data.getBrowse_num(), data.getComment_num()));
        // setOnClickListener replaces any earlier listener, so the captured data always belongs to
        // the current bind.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPEDetailActivity(data.getId());
            }
        });
    }

    private void gotoPEDetailActivity(String id) {
        Intent intent = new Intent(contentLayout.getContext(), PhysicalExaminationDetailActivity.class);
        intent.putExtra("id", id);
        contentLayout.getContext().startActivity(intent);
    }
}
