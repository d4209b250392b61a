/*
 * Vertical list that turns each HCHotInfo into one row built by HealthClubHotItemHolder, showing
 * its formatted price and its name. setHotInfo stores the list and rebuilds every row at once.
 * There is no recycling, so the cost grows with the list length.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melreria.wm.binddata.holder.HealthClubHotItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HCHotInfo;

import java.util.List;

public class HealthClubHotView extends LinearLayout {

    private Context context;

    private List<HCHotInfo> hotInfoList;

    public HealthClubHotView(Context context) {
        this(context, null);
    }

    public HealthClubHotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthClubHotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void setHotInfo(List<HCHotInfo> hotInfoList) {
        this.hotInfoList = hotInfoList;
        refreshData();
    }

    public void refreshData() {
        // Old rows go first, so a null or empty list leaves the view empty rather than showing
        // stale rows.
        this.removeAllViews();
        if (this.hotInfoList == null || this.hotInfoList.isEmpty()) return;

        HealthClubHotItemHolder itemHolder;
        for (HCHotInfo hcHotInfo : hotInfoList) {
            // A fresh holder per item inflates a new row with this as parent, and its hotLayout is
            // what gets added.
            itemHolder = new HealthClubHotItemHolder(LayoutInflater.from(context), this);
            itemHolder.getPrice().setText(Helper.formatPriceStr(hcHotInfo.getPrice()));
            itemHolder.getDesc().setText(hcHotInfo.getName());
            this.addView(itemHolder.getHotLayout());
        }
    }

}
