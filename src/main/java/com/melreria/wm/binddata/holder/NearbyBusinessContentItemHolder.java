/*
 * Binds one nearby shop into a card row of a RecyclerView list and opens a detail screen when the
 * row is tapped. A constructor inflates item_nearby_business_content. The View constructor then
 * looks up the child views once, and setData later fills them from a ShopInfo and puts a click
 * listener on contentLayout. The shop's type decides how the distance line is formatted. In
 * gotoDetailActivity it also decides which activity opens and under which extra key the id is
 * sent. The getters expose the bound views so an adapter can adjust them directly.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

public class NearbyBusinessContentItemHolder extends RecyclerView.ViewHolder{
    private ImageView img;
    private TextView shopName, starNum, soldNum, distance, desc;
    private FrameLayout contentLayout;
    private LabelsView labels;
    private CardView cardView;

    /**
     * Shorthand for an ordinary row that is not the head.
     */
    public NearbyBusinessContentItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * The View constructor runs first, so cardView is already found when the head case sets the
     * corner radius and elevation to zero, which leaves the card flat with no shadow. Inflating
     * with attachToRoot false still lets parent supply layout params, while RecyclerView attaches
     * the view itself.
     */
    public NearbyBusinessContentItemHolder(LayoutInflater inflater, ViewGroup parent, boolean isHead) {
        this(inflater.inflate(R.layout.item_nearby_business_content, parent, false));
        if (isHead) {
            cardView.setRadius(0);
            cardView.setCardElevation(0);
        }
    }

    /**
     * cardView and contentLayout are searched in the whole item view, but every other child is
     * searched inside contentLayout, so those IDs must stay under it.
     */
    public NearbyBusinessContentItemHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        img = contentLayout.findViewById(R.id.img);
        shopName = contentLayout.findViewById(R.id.shopName);
        starNum = contentLayout.findViewById(R.id.starNum);
        soldNum = contentLayout.findViewById(R.id.soldNum);
        distance = contentLayout.findViewById(R.id.distance);
        desc = contentLayout.findViewById(R.id.desc);
        labels = contentLayout.findViewById(R.id.labels);
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public TextView getShopName() {
        return shopName;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getStarNum() {
        return starNum;
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getDistance() {
        return distance;
    }

    public LabelsView getLabels() {
        return labels;
    }

    /**
     * A null ShopInfo returns at once and leaves the previous binding on screen, because a
     * recycled holder is never cleared. Each call replaces the click listener, so the captured
     * data always matches the latest bind.
     */
    public void setData(ShopInfo data) {
        if (data == null) return;

        GlideUtil.loadImg(img, data.getList_image_url());
        shopName.setText(data.getName());
        starNum.setText(data.getScore());
        soldNum.setText(String.format(Helper.getStr(R.string.sold_num_per_month), data.getSalenum()));
        // Type 1 fills the time_and_distance template with ptime first and juli second; any other
        // type shows juli alone.
        if (data.getType() == 1) {
            distance.setText(String.format(Helper.getStr(R.string.time_and_distance), data.getPtime(), data.getJuli()));
        } else {
            distance.setText(String.format("%s", data.getJuli()));
        }
        desc.setText(data.getPublicity());
        labels.setLabels(data.getLabelsList());
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDetailActivity(data.getType(), data.getId());
            }
        });
    }

    /**
     * Type 1 opens SupermarketDetailActivity with the id under "shopId". Every other type opens
     * HealthClubDetailActivity with the id under "id", so the two screens read different keys. The
     * activity is started from contentLayout's context.
     */
    private void gotoDetailActivity(int type, String id) {
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(contentLayout.getContext(), SupermarketDetailActivity.class);
            intent.putExtra("shopId", id);
        } else {
            intent = new Intent(contentLayout.getContext(), HealthClubDetailActivity.class);
            intent.putExtra("id", id);
        }
        contentLayout.getContext().startActivity(intent);
    }
}
