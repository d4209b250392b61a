/*
 * Inflates the recommended-goods card, looks up its image, name, price and count views, and sizes
 * the card so three fit across the screen. The inflater constructor passes the new view to the
 * View constructor. That constructor finds each child inside its container and then calls
 * SetViewSize, which needs those containers to be found first. Binding code fills the views
 * through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class RecommendGoodsItemHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private RoundRelativeLayout imgLayout;
    private ImageView img;
    private TextView name;
    private TextView price;
    private CountView countView;

    public RecommendGoodsItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the layout params for the root, while false leaves attaching to the
        // RecyclerView. With true, inflate would return the parent instead of the item view.
        this(inflater.inflate(R.layout.item_recommend_goods, parent, false));
    }

    public RecommendGoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        imgLayout = (RoundRelativeLayout) contentLayout.findViewById(R.id.imgLayout);
        img = (ImageView) imgLayout.findViewById(R.id.img);
        name = (TextView) contentLayout.findViewById(R.id.name);
        price = (TextView) contentLayout.findViewById(R.id.price);
        countView = (CountView) contentLayout.findViewById(R.id.countView);

        // SetViewSize reads the layout params of contentLayout and imgLayout, so it must run after
        // both lookups.
        SetViewSize();
    }

    // Three items per screen width; the image area is kept square.
    private void SetViewSize() {
        // The width comes from the screen width minus 40dp, split three ways with integer
        // division. For example, a 1080 px screen at density 3 gives (1080 - 120) / 3 = 320 px per
        // card.
        int contentWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 3;
        ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
        contentParams.width = contentWidth;
        contentLayout.setLayoutParams(contentParams);

        ViewGroup.LayoutParams imgLayoutParams = imgLayout.getLayoutParams();
        // Only the height is set here, so the area is square only while imgLayout's width matches
        // the card width.
        imgLayoutParams.height = contentWidth;
        imgLayout.setLayoutParams(imgLayoutParams);
    }

    public TextView getPrice() {
        return price;
    }

    public ImageView getImg() {
        return img;
    }

    public CountView getCountView() {
        return countView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }

    public TextView getName() {
        return name;
    }
}
