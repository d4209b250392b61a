/*
 * Caches the views of one business card inflated from item_business. The card wraps a content
 * layout holding a rounded image area, which contains the picture and a video badge. Around it sit
 * the shop name, star rating, sold count, distance, description, a phone line and navigation and
 * call actions. Lookups run once in the constructor, and binding code reaches every view through
 * its getter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class BusinessHolder extends RecyclerView.ViewHolder {

    /**
     * Outermost view of the row, and the root of the nested lookups in the constructor.
     */
    private CardView cardView;
    private RelativeLayout contentLayout;
    /**
     * Rounded container that clips the picture and holds the video badge drawn over it.
     */
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private ImageView videoIcon;
    private TextView shopName;
    private TextView starNum;
    private TextView distance;
    private TextView desc;


    /**
     * Phone shows the number as text, while navigation and callPhone are separate action views
     * that binding code can attach clicks to.
     */
    private TextView soldNum;
    private TextView phone;
    private TextView navigation;
    private TextView callPhone;



    public BusinessHolder(LayoutInflater inflater, ViewGroup parent) {
        // Not attached during inflation, since RecyclerView attaches its rows itself.
        this(inflater.inflate(R.layout.item_business,parent,false));
    }

    public BusinessHolder(View itemView) {
        super(itemView);
        // Lookups chain from cardView to contentLayout to imgLayout. A view moved out of its
        // container in the layout would come back null here.
        cardView = itemView.findViewById(R.id.cardView);
        contentLayout = cardView.findViewById(R.id.contentLayout);
        imgLayout = contentLayout.findViewById(R.id.imgLayout);
        img = imgLayout.findViewById(R.id.img);
        // The video badge is searched only inside imgLayout, alongside the main image.
        videoIcon = imgLayout.findViewById(R.id.videoIcon);
        // The text and action views are all searched in contentLayout, so they must sit under it
        // but outside imgLayout's subtree is not required.
        shopName = contentLayout.findViewById(R.id.shopName);
        starNum = contentLayout.findViewById(R.id.starNum);
        soldNum = contentLayout.findViewById(R.id.soldNum);
        distance = contentLayout.findViewById(R.id.distance);
        desc = contentLayout.findViewById(R.id.desc);
        phone = contentLayout.findViewById(R.id.phone);
        navigation = contentLayout.findViewById(R.id.navigation);
        callPhone = contentLayout.findViewById(R.id.callPhone);
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public TextView getPhone() {
        return phone;
    }

    public TextView getShopName() {
        return shopName;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getCallPhone() {
        return callPhone;
    }

    public TextView getNavigation() {
        return navigation;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getStarNum() {
        return starNum;
    }

    public TextView getDistance() {
        return distance;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public CardView getCardView() {
        return cardView;
    }

    public ImageView getImg() {
        return img;
    }

    public ImageView getVideoIcon() {
        return videoIcon;
    }

}
