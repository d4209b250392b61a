/*
 * Wraps one row that holds a single GoodsCommentView, found once in the constructor; the adapter
 * fills that view through its getter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.GoodsCommentView;

public class GoodsCommentHolder extends RecyclerView.ViewHolder {


    private GoodsCommentView goodsCommentView;

    public GoodsCommentHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        this(inflater.inflate(R.layout.item_goods_comment, parent, false));
    }

    public GoodsCommentHolder(View itemView) {
        super(itemView);
        goodsCommentView = itemView.findViewById(R.id.goodsCommentView);
    }


    public GoodsCommentView getGoodsCommentView() {
        return goodsCommentView;
    }


}
