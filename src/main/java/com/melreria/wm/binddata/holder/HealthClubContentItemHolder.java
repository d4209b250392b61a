/*
 * Holds one health club card with an image, video icon, shop name, score, monthly sales, distance,
 * labels and hot items. The constructor looks up each view once. setData fills them from a
 * HealthClubInfo and sets a click handler that opens HealthClubDetailActivity with the club's id.
 * A constructor flag can flatten the card by removing its elevation and rounded corners.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.view.HealthClubHotView;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class HealthClubContentItemHolder extends RecyclerView.ViewHolder {
    private CardView cardView;
    private RelativeLayout contentLayout;
    private RoundRelativeLayout imgLayout;
    private ImageView img;  //活动图片
    private ImageView videoIcon;
    private TextView shopName;  //店名
    private TextView starNum;   //评分
    private TextView soldNum;   //销量
    private TextView distance; //距离
    private LabelsView labels;  //标签
    private HealthClubHotView healthClubHotView; //热销项目

    public HealthClubContentItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * When setWrapContent is true, the card's elevation and corner radius are set to 0, so it
     * draws with no shadow or rounded corners. When it is false, the CardView keeps its own
     * values.
     */
    public HealthClubContentItemHolder(LayoutInflater inflater, ViewGroup parent, boolean setWrapContent) {
        this(inflater.inflate(R.layout.item_health_club_content, parent, false));
        if (setWrapContent) {
            cardView.setCardElevation(0);
            cardView.setRadius(0);
        }
    }

    /**
     * The image and video icon are searched inside imgLayout, and the other views inside
     * contentLayout.
     */
    public HealthClubContentItemHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        imgLayout = contentLayout.findViewById(R.id.imgLayout);
        img = imgLayout.findViewById(R.id.img);
        videoIcon = imgLayout.findViewById(R.id.videoIcon);
        shopName = contentLayout.findViewById(R.id.shopName);
        starNum = contentLayout.findViewById(R.id.starNum);
        soldNum = contentLayout.findViewById(R.id.soldNum);
        distance = contentLayout.findViewById(R.id.distance);
        labels = contentLayout.findViewById(R.id.labels);
        healthClubHotView = contentLayout.findViewById(R.id.healthClubHotView);
    }


    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public LabelsView getLabels() {
        return labels;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getShopName() {
        return shopName;
    }

    public TextView getStarNum() {
        return starNum;
    }

    public TextView getDistance() {
        return distance;
    }

    public ImageView getVideoIcon() {
        return videoIcon;
    }

    public HealthClubHotView getHealthClubHotView() {
        return healthClubHotView;
    }

    /**
     * A null item returns before anything is touched, which leaves the previous bind's content and
     * click handler in place.
     */
    public void setData(final HealthClubInfo data) {
        if (data == null) {
            return;
        }
        GlideUtil.loadImg(img, data.getList_image_url());
        shopName.setText(data.getName());
        starNum.setText(data.getScore());
        // Salenum fills the sold_num_per_month format string. Score and distance are set as given,
        // with no formatting.
        soldNum.setText(String.format(Helper.getStr(R.string.sold_num_per_month), data.getSalenum()));
        distance.setText(data.getDistance());
        // The label list and the hot items go straight to their views with no filtering, so empty
        // or null handling is left to LabelsView and HealthClubHotView.
        labels.setLabels(data.getLabels());
        healthClubHotView.setHotInfo(data.getItems());
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHcDetailActivity(data.getId());
            }
        });
    }

    /**
     * The club id is passed under the extra key "id", using the context of the card's own view.
     */
    private void gotoHcDetailActivity(String storeId) {
        Intent intent = new Intent(contentLayout.getContext(), HealthClubDetailActivity.class);
        intent.putExtra("id", storeId);
        contentLayout.getContext().startActivity(intent);
    }
}
