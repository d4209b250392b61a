/*
 * Holds one image cell of a grid and sizes it as a square whose side is one third of the screen
 * width after 48dp of padding is taken off.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;

public class FocusDetailImgHolder extends RecyclerView.ViewHolder {

    private ImageView img;

    public FocusDetailImgHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_focus_detail_img, parent, false));
    }

    public FocusDetailImgHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.img);
        int itemLeftAndRightPadding = SizeUtils.dp2px(48.0f);
        // Example: 1080 px screen and 48dp = 144 px gives (1080 - 144) / 3 = 312 px square;
        // integer division drops any remainder.
        int itemSize = (ScreenUtils.getScreenWidth()-itemLeftAndRightPadding)/3;
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        img.setLayoutParams(layoutParams);
    }


    public ImageView getImg() {
        return img;
    }


}
