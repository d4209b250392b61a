/*
 * Caches the views of one coupon row from the item_coupon layout, arranged in three groups under a
 * rounded container: an amount and condition block, a name and description block, and a use area,
 * plus a divider. The inflater constructor creates the row unattached. The View constructor walks
 * the tree from contentLayout down to each group's children, so every lookup runs once per holder.
 * Binding code fills and styles the row through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

/**
 * 优惠券ItemViewHolder
 */

public class CouponItemHolder extends RecyclerView.ViewHolder {
    //底布局
    private RoundRelativeLayout contentLayout;
    //价格/条件布局
    private LinearLayout dataLayout;
    //金额布局
    private LinearLayout priceLayout;
    //金额符号
    private TextView rmbFlag;
    //金额
    private TextView price;
    //使用条件
    private TextView condition;

    /**
     * Container of name and desc; both are searched only inside it, so they must stay nested in
     * it.
     */
    private LinearLayout infoLayout;
    //名称
    private TextView name;
    //描述
    private TextView desc;

    /**
     * Separator found directly under contentLayout, kept as a plain View so that any view type in
     * the layout passes without a cast.
     */
    private View divider;
    //使用布局
    private FrameLayout useLayout;
    //使用
    private TextView use;

    public CouponItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_coupon, parent, false));
    }

    /**
     * Lookups follow the nesting. rmbFlag and price are searched under priceLayout, which is
     * itself found under dataLayout, so moving a view out of its group in the layout makes its
     * lookup return null and the next lookup from it throw.
     */
    public CouponItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RoundRelativeLayout) itemView.findViewById(R.id.contentLayout);
        dataLayout = (LinearLayout) contentLayout.findViewById(R.id.dataLayout);
        priceLayout = (LinearLayout) dataLayout.findViewById(R.id.priceLayout);
        rmbFlag = (TextView) priceLayout.findViewById(R.id.rmbFlag);
        price = (TextView) priceLayout.findViewById(R.id.price);
        condition = (TextView) dataLayout.findViewById(R.id.condition);
        infoLayout = (LinearLayout) contentLayout.findViewById(R.id.infoLayout);
        name = (TextView) infoLayout.findViewById(R.id.name);
        desc = (TextView) infoLayout.findViewById(R.id.desc);

        divider = contentLayout.findViewById(R.id.divider);
        useLayout = (FrameLayout) contentLayout.findViewById(R.id.useLayout);
        use = (TextView) useLayout.findViewById(R.id.use);
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public LinearLayout getInfoLayout() {
        return infoLayout;
    }

    public FrameLayout getUseLayout() {
        return useLayout;
    }

    public TextView getUse() {
        return use;
    }

    public LinearLayout getPriceLayout() {
        return priceLayout;
    }

    public LinearLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getPrice() {
        return price;
    }

    public TextView getCondition() {
        return condition;
    }

    public TextView getDesc() {
        return desc;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getName() {
        return name;
    }
}
