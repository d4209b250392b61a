/*
 * Hosts a goods-adding screen: a content frame the caller fills through addContentView, a checkout
 * bar with count and total, and a panel listing the selected goods that can be shown or hidden.
 * setSelectedGoodsInfo updates the bar and the panel in one call.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.mode.bean.BaseGoods;
import com.melreria.wm.ui.view.BuyGoodsView;
import com.melreria.wm.ui.view.CheckoutView;

import java.util.List;

public class AddGoodsVu implements Vu {
    @BindView(R.id.buyGoodsView)
    BuyGoodsView buyGoodsView;
    @BindView(R.id.checkoutView)
    CheckoutView checkoutView;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_add_goods, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void addContentView(View contentView){
        // The added view fills the frame in both directions; earlier children are kept, so
        // repeated calls stack views.
        contentLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setSelectedGoodsInfo(int goodsNumber, double totalPrice, List<BaseGoods> goodsList) {
        checkoutView.setData(goodsNumber, totalPrice);
        buyGoodsView.setData(goodsList);
    }

    public boolean isBuyGoodsViewShow(){
        // Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
        return buyGoodsView.getVisibility() == View.VISIBLE;
    }

    public void showBuyGoodsView(boolean isShow){
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        buyGoodsView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
