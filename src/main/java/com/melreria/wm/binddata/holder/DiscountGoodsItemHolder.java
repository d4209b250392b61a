/*
 * Caches and sizes the views of one goods card in a two-column grid, built from the
 * item_discount_goods layout. The View constructor finds the children under contentLayout, marks
 * discountPrice with a strike-through, then calls setSize. setSize fixes the card width and a
 * square image size from the screen width. Because this runs once per holder, the sizes and the
 * strike-through stay in place when the RecyclerView reuses the holder for other items, and
 * binding code only sets content through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.RoundRelativeLayout;

/**
 * 优惠活动商品详情ItemViewHolder
 */

public class DiscountGoodsItemHolder extends RecyclerView.ViewHolder {
    //商品背景布局
    private RoundRelativeLayout contentLayout;
    //活动图片
    private ImageView img;
    //商品名称
    private TextView name;
    //商品描述
    private TextView desc;
    //金额类型
    private TextView rmbFlag;
    //原金额
    private TextView price;
    //促销金额
    private TextView discountPrice;
    //选择商品数量
    private CountView countView;

    public DiscountGoodsItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_discount_goods, parent, false));
    }

    public DiscountGoodsItemHolder(View itemView) {
        super(itemView);

        contentLayout = (RoundRelativeLayout) itemView.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        name = (TextView) contentLayout.findViewById(R.id.name);
        desc = (TextView) contentLayout.findViewById(R.id.desc);
        rmbFlag = (TextView) contentLayout.findViewById(R.id.rmbFlag);
        price = (TextView) contentLayout.findViewById(R.id.price);
        discountPrice = (TextView) contentLayout.findViewById(R.id.discountPrice);
        countView = (CountView) contentLayout.findViewById(R.id.countView);

        // Strike-through is added to the paint's existing flag set, keeping the other flags in
        // place.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Must run after contentLayout and img are found, because setSize changes their layout
        // params directly.
        setSize();
    }

    // 两列布局：按屏幕宽度计算条目宽度及方形图片尺寸
    private void setSize(){
        // Screen width minus 20dp of spacing, split into two columns by integer division; for
        // example, a 1080px screen at density 3 gives (1080 - 60) / 2 = 510px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 2;
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        lp.width = width;
        contentLayout.setLayoutParams(lp);

        // The image is square and 36dp narrower than the card; at density 3 that is 510 - 108 =
        // 402px for both width and height.
        int imgWidth = width  - SizeUtils.dp2px(36);
        ViewGroup.LayoutParams lp2 = img.getLayoutParams();
        lp2.width = imgWidth;
        lp2.height = imgWidth;
        img.setLayoutParams(lp2);

    }

    public TextView getPrice() {
        return price;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getDesc() {
        return desc;
    }

    public CountView getCountView() {
        return countView;
    }

    public TextView getName() {
        return name;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public ImageView getImg() {
        return img;
    }
}
