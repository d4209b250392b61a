/*
 * Holds the single category TextView of a second-level category row inflated from
 * item_goods_second_category. It only looks the view up, and setting its text is left to the
 * caller through the getter.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melreria.wm.R;

public class GoodsSecondCategoryItemHolder extends RecyclerView.ViewHolder {
    private TextView category;

    public GoodsSecondCategoryItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_goods_second_category, parent, false));
    }

    public GoodsSecondCategoryItemHolder(View itemView) {
        super(itemView);
        category = itemView.findViewById(R.id.category);
    }

    public TextView getCategory() {
        return category;
    }

}
