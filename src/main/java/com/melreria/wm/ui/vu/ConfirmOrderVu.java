/*
 * Order-confirmation screen: after inflateLayout binds the views and sets up the goods list, the
 * owner fills it through setAddress, setGoodsData, setRemark and setPrice in any order. Five
 * tappable areas share one click listener, so the caller tells them apart by view id. The address
 * section switches between the filled address block and a select-address prompt, depending on
 * whether an address is given.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.CartGoodsAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

/**
 * 订单详情信息
 */
public class ConfirmOrderVu implements Vu {
    /**
     * Holds the inflated root returned by getView; it is null until inflateLayout runs.
     */
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.selectAddress)
    TextView selectAddress;
    @BindView(R.id.addressContainer)
    FrameLayout addressContainer;
    @BindView(R.id.firstDividerView)
    View firstDividerView;
    @BindView(R.id.goodsView)
    RecyclerView goodsView;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.orderRemarkDesc)
    TextView orderRemarkDesc;
    @BindView(R.id.orderRemark)
    TextView orderRemark;
    @BindView(R.id.orderRemarkLayout)
    RelativeLayout orderRemarkLayout;
    @BindView(R.id.thirdDivider)
    View thirdDivider;
    @BindView(R.id.invoiceInfoDesc)
    TextView invoiceInfoDesc;
    @BindView(R.id.invoiceInfo)
    TextView invoiceInfo;
    @BindView(R.id.invoiceInfoLayout)
    RelativeLayout invoiceInfoLayout;
    @BindView(R.id.checkoutDivider)
    View checkoutDivider;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.couponPrice)
    TextView couponPrice;
    @BindView(R.id.gotoPay)
    TextView gotoPay;
    @BindView(R.id.checkoutLayout)
    RelativeLayout checkoutLayout;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_confirm_order, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }


    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only these five views receive the listener; the title bar and the plain text views do
        // not.
        addressLayout.setOnClickListener(listener);
        selectAddress.setOnClickListener(listener);
        orderRemarkLayout.setOnClickListener(listener);
        invoiceInfoLayout.setOnClickListener(listener);
        gotoPay.setOnClickListener(listener);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Called once from inflateLayout after binding; setGoodsData relies on the adapter created
     * here.
     */
    private void initWidget() {
        //配置列表
        goodsView.setItemAnimator(new DefaultItemAnimator());
        goodsView.setLayoutManager(new LinearLayoutManager(goodsView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new CartGoodsAdapter(goodsView.getContext());
        goodsView.setAdapter(adapter);
        // The goods list takes no part in nested scrolling, leaving scrolling to its parent.
        goodsView.setNestedScrollingEnabled(false);
    }

    private CartGoodsAdapter adapter;


    /**
     * 设置收货地址
     */
    public void setAddress(AddressInfo addressInfo) {
        // INVISIBLE rather than GONE keeps the address block's space reserved in the layout while
        // the prompt shows.
        if (addressInfo == null) {
            addressLayout.setVisibility(View.INVISIBLE);
            selectAddress.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            selectAddress.setVisibility(View.GONE);

            address.setText(addressInfo.getDetailAddress());
            // The format string takes three arguments in order: user name, sex text and telephone.
            info.setText(String.format(Helper.getStr(R.string.name_and_phone), addressInfo.getUser_name(), addressInfo.getSexStr(), addressInfo.getTelephone()));
        }

    }

    /**
     * 设置商品列表
     */
    public void setGoodsData(List<CartGoodsInfo> data) {
        adapter.setData(data);
    }

    /**
     * 设置订单备注
     */
    public void setRemark(String remark) {
        // A null remark clears the text.
        orderRemark.setText(remark);
    }

    /**
     * 设置价格
     */
    public void setPrice(double p, double disPrice) {
        price.setText(String.format(Helper.getStr(R.string.price), p));
        // The discount line shows only when disPrice is positive; for disPrice 0 it is hidden, yet
        // its text is still set to the formatted zero.
        couponPrice.setVisibility(disPrice > 0 ? View.VISIBLE : View.GONE);
        couponPrice.setText(String.format(Helper.getStr(R.string.coupon_price), disPrice));
    }
}
