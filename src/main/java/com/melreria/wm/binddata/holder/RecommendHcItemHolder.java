/*
 * Holds the views of a recommendation row: image, name, labels, star, sold and distance counts,
 * and an info line. The inflater constructor passes the new view to the View constructor, which
 * resolves every field once. The lookups are nested: dataLayout is found inside the outer frame,
 * the text and label views inside dataLayout, and the image inside imgLayout. No sizing or state
 * is kept, and the adapter fills the views through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class RecommendHcItemHolder extends RecyclerView.ViewHolder {
    private FrameLayout contentLayout;
    private RelativeLayout dataLayout;
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private TextView name;
    private LabelsView labels;
    private TextView starNum;
    private TextView soldNum;
    private TextView distance;
    private TextView info;

    public RecommendHcItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against the parent for layout params but not attached; the RecyclerView adds
        // the item view itself.
        this(inflater.inflate(R.layout.item_recommend_hc, parent, false));
    }

    public RecommendHcItemHolder(View itemView) {
        super(itemView);
        contentLayout = (FrameLayout) itemView.findViewById(R.id.contentLayout);
        // Each lookup below starts from the container found just before it. The ids must therefore
        // sit under those containers, or the lookup returns null and the next call throws a
        // NullPointerException.
        dataLayout = (RelativeLayout) contentLayout.findViewById(R.id.dataLayout);
        imgLayout = (RoundRelativeLayout) dataLayout.findViewById(R.id.imgLayout);
        img = (ImageView) imgLayout.findViewById(R.id.img);
        name = (TextView) dataLayout.findViewById(R.id.name);
        labels = (LabelsView) dataLayout.findViewById(R.id.labels);
        starNum = (TextView) dataLayout.findViewById(R.id.starNum);
        soldNum = (TextView) dataLayout.findViewById(R.id.soldNum);
        distance = (TextView) dataLayout.findViewById(R.id.distance);
        info = (TextView) dataLayout.findViewById(R.id.info);
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }


    public TextView getInfo() {
        return info;
    }


    public TextView getName() {
        return name;
    }

    public TextView getStarNum() {
        return starNum;
    }

    public ImageView getImg() {
        return img;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getDistance() {
        return distance;
    }

    public LabelsView getLabels() {
        return labels;
    }

    public TextView getSoldNum() {
        return soldNum;
    }
}
