/*
 * Holds the views of a service info row inflated from item_hc_detail_serice_info: its container, a
 * divider and a "more service" text. It binds no data, and callers fill or hide the views through
 * the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;

public class HcDetailSericeInfoHolder extends RecyclerView.ViewHolder {
    private RelativeLayout contentLayout;
    private View dividerView;   //分割线
    private TextView moreService;   //更多服务
    public HcDetailSericeInfoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hc_detail_serice_info, parent, false));
    }

    public HcDetailSericeInfoHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        // The divider and the more-service text are searched inside contentLayout, so the layout
        // must nest them there.
        dividerView = contentLayout.findViewById(R.id.dividerView);
        moreService = contentLayout.findViewById(R.id.moreService);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public View getDividerView() {
        return dividerView;
    }

    public TextView getMoreService() {
        return moreService;
    }
}
