/*
 * Holds one first-level goods category row with a single text view, found once and exposed for the
 * adapter to fill on bind.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melreria.wm.R;

public class GoodsFirstCategoryItemHolder extends RecyclerView.ViewHolder {


    private TextView category;

    public GoodsFirstCategoryItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself.
        this(inflater.inflate(R.layout.item_goods_first_category, parent, false));
    }

    public GoodsFirstCategoryItemHolder(View itemView) {
        super(itemView);
        category = itemView.findViewById(R.id.category);
    }


    public TextView getCategory() {
        return category;
    }


}
