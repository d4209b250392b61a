/*
 * Holds the views of one recommended-product cell in a RecyclerView, inflating its layout once and
 * resolving each child so a binder can fill them through the getters. Lookups go in two steps: the
 * content frame is found from the item root, and every other view is searched inside the data
 * layout nested in that frame. The layout must keep that nesting, or a lookup returns null and the
 * constructor throws a NullPointerException.
 */
package com.melreria.wm.binddata.holder;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

//推荐商品item
public class SmRecommendItemHolder extends RecyclerView.ViewHolder {

    private FrameLayout contentLayout;
    private RelativeLayout dataLayout;
    private TextView name;
    private TextView discountPrice;
    private TextView from;
    private ImageView img;
    private TextView rmbFlag;
    private TextView price;

    public SmRecommendItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView add the view itself, while the
        // parent still supplies the layout params for the root.
        this(inflater.inflate(R.layout.item_sm_recommend, parent, false));
    }

    public SmRecommendItemHolder(View itemView) {
        super(itemView);
        contentLayout = (FrameLayout) itemView.findViewById(R.id.contentLayout);
        // From here on, the typed lookups without a cast start from dataLayout, so these views are
        // found only if they sit inside it.
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        img = dataLayout.findViewById(R.id.img);
        name = dataLayout.findViewById(R.id.name);
        rmbFlag = dataLayout.findViewById(R.id.rmbFlag);
        price = dataLayout.findViewById(R.id.price);
        discountPrice = dataLayout.findViewById(R.id.discountPrice);
        from = dataLayout.findViewById(R.id.from);
        // Strike-through is added to the paint's existing flag set, keeping the other flags
        // in place.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextView getName() {
        return name;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public TextView getDiscountPrice() {
        return discountPrice;
    }

    public TextView getFrom() {
        return from;
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getRmbFlag() {
        return rmbFlag;
    }

    public TextView getPrice() {
        return price;
    }
}
