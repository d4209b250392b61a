/*
 * Caches the views of a comment row that also names the commented goods, built from the
 * item_comment_goods layout. The inflater constructor creates the row without attaching it. The
 * View constructor resolves each child once, going down from contentLayout to goodsLayout to the
 * goods image and name. Binding code reads the cached views through the getters and sets their
 * content.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

/**
 * 评论订单中商品ItemViewHolder
 */

public class CommentGoodsItemHolder extends RecyclerView.ViewHolder {
    //底布局
    private RelativeLayout contentLayout;
    //头像
    private ImageView headerImg;
    //昵称
    private TextView nick;
    //时间
    private TextView time;
    //评论内容
    private TextView comment;
    //商品布局
    private RelativeLayout goodsLayout;
    //商品图片
    private ImageView goodsImg;
    //商品名称
    private TextView goodsName;

    public CommentGoodsItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_goods, parent, false));
    }

    /**
     * The order of lookups matters because each search starts from a view found earlier.
     * contentLayout must resolve before the comment views, and goodsLayout must resolve before
     * goodsImg and goodsName.
     */
    public CommentGoodsItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = (ImageView) contentLayout.findViewById(R.id.headerImg);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        time = (TextView) contentLayout.findViewById(R.id.time);
        comment = (TextView) contentLayout.findViewById(R.id.comment);
        goodsLayout = (RelativeLayout) contentLayout.findViewById(R.id.goodsLayout);
        // The goods image and name are searched only under goodsLayout, so they must stay inside
        // it in the layout or these lookups return null.
        goodsImg = (ImageView) goodsLayout.findViewById(R.id.goodsImg);
        goodsName = (TextView) goodsLayout.findViewById(R.id.goodsName);
    }

    public TextView getNick() {
        return nick;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getGoodsName() {
        return goodsName;
    }

    public RelativeLayout getGoodsLayout() {
        return goodsLayout;
    }

    public TextView getTime() {
        return time;
    }

    public ImageView getGoodsImg() {
        return goodsImg;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getComment() {
        return comment;
    }
}
