/*
 * Holds one card of a two-column feed: cover image, text, author avatar, nickname and a count. The
 * constructor finds the views inside contentLayout, then sizes the cover so its width fits two
 * columns with three 14dp gaps and its height keeps a 220:168 ratio to that width.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class FocusItemHolder extends RecyclerView.ViewHolder {


    private RoundRelativeLayout contentLayout;

    private ImageView img;

    private TextView desc;

    private ImageView headerImg;

    private TextView nick;

    private TextView priseNum;

    public FocusItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_focus, parent, false));
    }

    /**
     * setImgSize runs last because it needs img to be found first.
     */
    public FocusItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        img = contentLayout.findViewById(R.id.img);
        desc = contentLayout.findViewById(R.id.desc);
        headerImg = contentLayout.findViewById(R.id.headerImg);
        nick = contentLayout.findViewById(R.id.nick);
        priseNum = contentLayout.findViewById(R.id.priseNum);
        setImgSize();
    }

    private void setImgSize() {
        int gapDp = 14;
        // Takes three 14dp gaps (42dp) from the screen width and halves the rest; at 1080 px with
        // 42dp = 126 px, (1080 - 126) / 2 = 477 px.
        int itemWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(gapDp*3))/2;
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = itemWidth;
        // itemWidth * 220 is an int product before the float division: 477 * 220 = 104940, /
        // 168.0f = 624.6, cast down to 624 px.
        layoutParams.height = (int) (itemWidth*220/168.0f);
        img.setLayoutParams(layoutParams);
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getPriseNum() {
        return priseNum;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getNick() {
        return nick;
    }
    public TextView getDesc() {
        return desc;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

}
