/*
 * Holds the top section of a detail screen: author row, text, rating, a nested image grid and a
 * business card block. The constructor finds every child view, then initWidget builds a
 * three-column grid on imgView with its own FocusDetailImgAdapter. After that, callers fill the
 * views through the getters and pass image URLs through setImgList, which forwards them to that
 * adapter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.FocusDetailImgAdapter;
import com.melreria.wm.ui.view.RoundRelativeLayout;

import java.util.ArrayList;

public class FocusDetailTopHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;

    private ImageView headerImg;

    private TextView nick;

    private TextView time;

    private TextView desc;

    private TextView name;

    private RatingBar ratingBar;

    /**
     * Nested list that shows the images; its layout manager and adapter are set once in
     * initWidget.
     */
    private RecyclerView imgView;

    /**
     * Created in initWidget and kept for the holder's life; setImgList writes into it.
     */
    private FocusDetailImgAdapter adapter;

    private RelativeLayout businessLayout;

    /**
     * Found inside businessLayout, and img is in turn found inside this view.
     */
    private RoundRelativeLayout imgLayout;

    private ImageView img;

    private TextView businessName;

    private TextView collectionNum;

    private TextView location;

    private View statusViewOne;

    private View secondDividerView;

    private FrameLayout labelsView;
    private TextView scoreDesc;


    public FocusDetailTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_focus_detail_top, parent, false));
    }

    /**
     * The order matters: initWidget uses imgView, so it runs only after every lookup, and img can
     * only be found once imgLayout is set.
     */
    public FocusDetailTopHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        headerImg = contentLayout.findViewById(R.id.headerImg);
        nick = contentLayout.findViewById(R.id.nick);
        time = contentLayout.findViewById(R.id.time);
        imgView = contentLayout.findViewById(R.id.imgView);
        name = contentLayout.findViewById(R.id.name);
        desc = contentLayout.findViewById(R.id.desc);
        scoreDesc = contentLayout.findViewById(R.id.scoreDesc);
        ratingBar = contentLayout.findViewById(R.id.ratingBar);
        labelsView = contentLayout.findViewById(R.id.labelsView);
        statusViewOne = contentLayout.findViewById(R.id.statusViewOne);
        businessLayout = contentLayout.findViewById(R.id.businessLayout);
        // Business views are searched inside businessLayout, not contentLayout, so they must stay
        // nested in it in the layout.
        imgLayout = businessLayout.findViewById(R.id.imgLayout);
        img = imgLayout.findViewById(R.id.img);
        businessName = businessLayout.findViewById(R.id.businessName);
        collectionNum = businessLayout.findViewById(R.id.collectionNum);
        location = businessLayout.findViewById(R.id.location);
        secondDividerView = contentLayout.findViewById(R.id.secondDividerView);
        initWidget();
    }

    /**
     * Builds the grid once per holder, so recycling the holder reuses the same adapter rather than
     * making a new one on each bind.
     */
    private void initWidget() {
        imgView.setItemAnimator(new DefaultItemAnimator());
        // Three columns; the adapter takes the nested list's context so its cells inflate in the
        // same theme.
        imgView.setLayoutManager(new GridLayoutManager(imgView.getContext(),3));
        adapter = new FocusDetailImgAdapter(imgView.getContext());
        imgView.setAdapter(adapter);
    }

    /**
     * Replaces what the nested grid shows with urlList; what happens on null or empty is up to
     * FocusDetailImgAdapter.setData.
     */
    public void setImgList(ArrayList<String> urlList) {
        adapter.setData(urlList);
    }

    public RelativeLayout getBusinessLayout() {
        return businessLayout;
    }

    public FrameLayout getLabelsView() {
        return labelsView;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getLocation() {
        return location;
    }

    public RecyclerView getImgView() {
        return imgView;
    }

    public TextView getCollectionNum() {
        return collectionNum;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getScoreDesc() {
        return scoreDesc;
    }

    public View getStatusViewOne() {
        return statusViewOne;
    }

    public View getSecondDividerView() {
        return secondDividerView;
    }

    public TextView getName() {
        return name;
    }


    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public TextView getNick() {
        return nick;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getBusinessName() {
        return businessName;
    }


}
