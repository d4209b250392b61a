/*
 * Caches the views of one club comment row: avatar, nickname, score row with rating bar, time,
 * text, a three-image strip with a count label, and a divider. The View constructor resolves the
 * views in nested order through contentLayout, scoreLayout and imgLayout. It then sizes the image
 * strip to the screen once, so recycled holders keep that height. Adapter code fills the views
 * through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;

public class ClubCommentContentHolder extends RecyclerView.ViewHolder {


    private RelativeLayout contentLayout,scoreLayout;
    private ImageView headerImg;
    private TextView nick,scoreDesc,time,desc,num;
    private RatingBar ratingBar;
    private LinearLayout imgLayout;
    private ImageView imgLeft,imgCenter,imgRight;
    private View divider;

    public ClubCommentContentHolder(LayoutInflater inflater, ViewGroup parent){
        // The parent supplies layout params, which setImgSize later reads from imgLayout, and
        // attachToRoot false leaves attaching the row to the RecyclerView.
        this(inflater.inflate(R.layout.item_club_comment_content,parent,false));
    }

    public ClubCommentContentHolder(View itemView) {
        super(itemView);
        contentLayout=itemView.findViewById(R.id.contentLayout);
        headerImg=contentLayout.findViewById(R.id.headerImg);
        nick=contentLayout.findViewById(R.id.nick);
        scoreLayout=contentLayout.findViewById(R.id.scoreLayout);
        // The score text and rating bar are searched only within scoreLayout.
        scoreDesc=scoreLayout.findViewById(R.id.scoreDesc);
        ratingBar=scoreLayout.findViewById(R.id.ratingBar);
        time=contentLayout.findViewById(R.id.time);
        desc=contentLayout.findViewById(R.id.desc);
        imgLayout=contentLayout.findViewById(R.id.imgLayout);
        // The three images and the num label are looked up inside imgLayout, so they must be its
        // descendants.
        imgLeft=imgLayout.findViewById(R.id.imgLeft);
        imgCenter=imgLayout.findViewById(R.id.imgCenter);
        imgRight=imgLayout.findViewById(R.id.imgRight);
        num=imgLayout.findViewById(R.id.num);
        divider=contentLayout.findViewById(R.id.divider);
        // This must run after imgLayout is assigned above, because setImgSize reads its layout
        // params.
        setImgSize();
    }

    // Image row height: a third of the screen width minus 91dp of margins
    private void setImgSize() {
        // Integer division truncates. For example, a 1080px-wide screen at density 3 gives 91dp =
        // 273px, so (1080 - 273) / 3 = 269px.
        int width=(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(91))/3;
        ViewGroup.LayoutParams params=imgLayout.getLayoutParams();
        // Only the height is changed, so the strip keeps the width its layout params already
        // define. Re-setting the params makes the view request a new layout.
        params.height=width;
        imgLayout.setLayoutParams(params);
    }

    public TextView getNum() {
        return num;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTime() {
        return time;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getScoreDesc() {
        return scoreDesc;
    }

    public TextView getNick() {
        return nick;
    }

    public ImageView getImgCenter() {
        return imgCenter;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public TextView getDesc() {
        return desc;
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public LinearLayout getImgLayout() {
        return imgLayout;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public RelativeLayout getScoreLayout() {
        return scoreLayout;
    }
}
