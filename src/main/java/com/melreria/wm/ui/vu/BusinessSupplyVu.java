/*
 * Presents a business's goods screen: a title, a summary line and a GoodsListView, with the caller
 * supplying all content. inflateLayout must run first, since it binds every field the other
 * methods use. Refresh and load-more callbacks go straight to the GoodsListView, the caller reads
 * the current category ids from it to request goods, and results come back through setData or
 * setGoodsList.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopDetail;
import com.melreria.wm.ui.view.GoodsListView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class BusinessSupplyVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.info)
    TextView info;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_business_supply, parent, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    @BindView(R.id.goodsListView)
    GoodsListView goodsListView;

    public void setGoodsViewOnRefreshListener(RefreshListenerAdapter onRefreshListenerAdapter) {
        goodsListView.setOnRefreshListener(onRefreshListenerAdapter);
    }

    public void finishRefreshAndLoadGoodsView(boolean isRefresh) {
        goodsListView.finishRefreshAndLoad(isRefresh);
    }

    public void setTitle(String businessName) {
        titleBarLayout.setTitle(businessName);
    }

    /**
     * Both getters return the list view's current selection as held by GoodsListView, as String
     * ids.
     */
    public String getLabelId() {
        return goodsListView.getCurFcId();
    }

    public String getClassId() {
        return goodsListView.getCurScId();
    }

    /**
     * A null shopDetail returns before touching either view, so the summary text and goods list
     * keep their previous content.
     */
    public void setData(boolean isRefresh, ShopDetail shopDetail, List<GoodsInfo> goodsInfoList) {
        if (shopDetail == null) {
            return;
        }
        // The summary string resource is formatted with the tip count and then the tip total price
        // from shopDetail.
        info.setText(String.format(Helper.getStr(R.string.business_supply_info), shopDetail.getTipNum(), shopDetail.getTipSumPrice()));
        goodsListView.setData(isRefresh, shopDetail.getTypeList(), shopDetail.getClassList(), goodsInfoList, shopDetail.getGoodsum());
    }

    /**
     * Passes only goods items, unlike setData, which also supplies the type and class lists and
     * the goods count.
     */
    public void setGoodsList(List<GoodsInfo> goodsInfoList) {
        goodsListView.setGoodsList(goodsInfoList);
    }
}
