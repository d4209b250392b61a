/*
 * Builds the order detail screen and fills it from an OrderInfo. inflateLayout inflates the
 * layout, lets ButterKnife assign every @BindView field and then prepares the goods list. It must
 * therefore run before getView, registerClickListener or setData, all of which read those fields
 * and would hit nulls otherwise. registerClickListener sends taps on the operate button, the
 * business name and the copy-order-number label to one listener supplied by the caller. setData is
 * the only method that writes order values into the views.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.OrderGoodsAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

public class OrderDetailVu implements Vu {
    /**
     * Root of the inflated layout. It is null until inflateLayout runs, and getView returns it
     * unchanged.
     */
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.orderOperate)
    TextView orderOperate;
    @BindView(R.id.firstDividerView)
    View firstDividerView;
    @BindView(R.id.business)
    TextView business;
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.goodsView)
    RecyclerView goodsView;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.deliveryFeeDesc)
    TextView deliveryFeeDesc;
    @BindView(R.id.deliveryFee)
    TextView deliveryFee;
    @BindView(R.id.fullDiscountDesc)
    TextView fullDiscountDesc;
    @BindView(R.id.fullDiscount)
    TextView fullDiscount;
    @BindView(R.id.thirdDivider)
    View thirdDivider;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.totalPriceDesc)
    TextView totalPriceDesc;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.deliveryInfoDesc)
    TextView deliveryInfoDesc;
    @BindView(R.id.fourthDivider)
    View fourthDivider;
    @BindView(R.id.deliveryServiceDesc)
    TextView deliveryServiceDesc;
    @BindView(R.id.deliveryService)
    TextView deliveryService;
    @BindView(R.id.expertTimeDesc)
    TextView expertTimeDesc;
    @BindView(R.id.expertTime)
    TextView expertTime;
    @BindView(R.id.deliveryAddressDesc)
    TextView deliveryAddressDesc;
    @BindView(R.id.deliveryAddress)
    TextView deliveryAddress;
    @BindView(R.id.thirdDividerView)
    View thirdDividerView;
    @BindView(R.id.orderInfoDesc)
    TextView orderInfoDesc;
    @BindView(R.id.fifthDivider)
    View fifthDivider;
    @BindView(R.id.orderNoDesc)
    TextView orderNoDesc;
    @BindView(R.id.copyOrderNo)
    TextView copyOrderNo;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.createOrderTimeDesc)
    TextView createOrderTimeDesc;
    @BindView(R.id.createOrderTime)
    TextView createOrderTime;
    @BindView(R.id.payTypeDesc)
    TextView payTypeDesc;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.orderRemarkDesc)
    TextView orderRemarkDesc;
    @BindView(R.id.orderRemark)
    TextView orderRemark;
    @BindView(R.id.fourthDividerView)
    View fourthDividerView;
    /**
     * Holds the delivery block. setData shows it only for orders whose type is 1.
     */
    @BindView(R.id.deliveryLayout)
    android.widget.RelativeLayout deliveryLayout;
    /**
     * Created in initWidget and given the order's goods in setData, so it is null before
     * inflateLayout.
     */
    private OrderGoodsAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // decides where the view is added.
        view = inflater.inflate(R.layout.activity_order_detail, container, false);
        // Assigns each @BindView field through OrderDetailVu_ViewBinding. A view id missing from
        // the layout throws here.
        ButterKnife.bind(this, view);
        // Must follow the bind, because initWidget uses goodsView.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClick) {
        // All three clickable views share one listener, so the handler has to tell them apart by
        // the clicked view's id.
        orderOperate.setOnClickListener(onClick);
        business.setOnClickListener(onClick);
        copyOrderNo.setOnClickListener(onClick);
    }

    private void initWidget() {
        goodsView.setItemAnimator(new DefaultItemAnimator());
        goodsView.setLayoutManager(new LinearLayoutManager(goodsView.getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new OrderGoodsAdapter(goodsView.getContext());
        goodsView.setAdapter(adapter);
        // The goods list does not run nested scrolling of its own, which leaves scroll gestures to
        // any scrolling parent in the layout.
        goodsView.setNestedScrollingEnabled(false);
    }

    public void setData(OrderInfo orderInfo){
        // A null order leaves every view as it was.
        if(orderInfo == null){
            return;
        }
        // Adding one maps status 0 to case 1. For example, status 0 gives 1 and shows the pay-now
        // text. Status 2 gives 3 and hides the button, as does any status not listed.
        switch (orderInfo.getStatus()+1){
            case 1:
                orderOperate.setText(Helper.getStr(R.string.pay_now));
                break;
            case 2:
                orderOperate.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                orderOperate.setVisibility(View.GONE);
                break;
            default:
                orderOperate.setVisibility(View.GONE);
                break;
        }
        status.setText(orderInfo.getState());
        business.setText(orderInfo.getName());

        adapter.setData(orderInfo.getGooods());
        // The displayed form of each amount comes from a string resource used as a format pattern,
        // not from this code.
        deliveryFee.setText(String.format(Helper.getStr(R.string.price_str), orderInfo.getDisprice()));
        fullDiscount.setText(String.format(Helper.getStr(R.string.price_str), orderInfo.getDiscountprice()));
        // fullDiscount and discountPrice both show getDiscountprice, each through its own resource
        // pattern.
        discountPrice.setText(String.format(Helper.getStr(R.string.discount_price), orderInfo.getDiscountprice()));
        totalPrice.setText(String.format(Helper.getStr(R.string.price_str), orderInfo.getPay_price()));
        // Only type 1 shows the delivery block. Any other type sets it to GONE, so it also takes
        // no space.
        deliveryLayout.setVisibility(1 == orderInfo.getType() ? View.VISIBLE : View.GONE);
        deliveryService.setText(orderInfo.getDistype());
        expertTime.setText(orderInfo.getDistime());
        deliveryAddress.setText(orderInfo.getRecvaddress());
        orderNo.setText(orderInfo.getCode());
        createOrderTime.setText(orderInfo.getOrderTime());
        payType.setText(orderInfo.getPayType());
        // An empty or null remark falls back to the nothing string resource.
        orderRemark.setText(TextUtils.isEmpty(orderInfo.getRemark())?Helper.getStr(R.string.nothing):orderInfo.getRemark());

    }


}
