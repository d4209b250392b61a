/*
 * Caches the views of one collection row: a rounded container, a rounded image frame with its
 * image, the shop name, a type label and a selection image. They are resolved once from
 * item_collection and bound through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class CollectionItemHolder extends RecyclerView.ViewHolder {

    private RoundRelativeLayout contentLayout;
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private TextView shopName;
    private TextView type;
    private ImageView select;

    public CollectionItemHolder(LayoutInflater inflater, ViewGroup parent){
        // The parent supplies layout params while attachToRoot false leaves attaching the row to
        // the RecyclerView.
        this(inflater.inflate(R.layout.item_collection,parent,false));
    }

    public CollectionItemHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        imgLayout=contentLayout.findViewById(R.id.imgLayout);
        // The image is searched within imgLayout, so it must sit inside the rounded image frame.
        img=imgLayout.findViewById(R.id.img);
        // The remaining views are looked up from contentLayout, outside imgLayout.
        shopName=contentLayout.findViewById(R.id.shopName);
        type=contentLayout.findViewById(R.id.type);
        select=contentLayout.findViewById(R.id.select);
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getShopName() {
        return shopName;
    }

    public TextView getType() {
        return type;
    }

    public ImageView getSelect() {
        return select;
    }
}
