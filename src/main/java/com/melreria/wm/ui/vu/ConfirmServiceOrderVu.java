/*
 * Builds the order confirmation screen: inflateLayout inflates the layout, binds its views through
 * ButterKnife and sets up the service list, after which the setters fill in the business header,
 * the services and the price rows. Clicks on the business row, the call icon, the coupon row, the
 * phone row and the pay button all go to the one listener given to registerClickListener, which
 * has to tell them apart by view. The setters and registerClickListener read bound fields or the
 * adapter, so each needs inflateLayout to have run first or it throws a NullPointerException.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.OrderServiceAdapter;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class ConfirmServiceOrderVu implements Vu {
    /**
     * Root of the inflated layout; it is null until inflateLayout runs, and getView returns it.
     */
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.businessImg)
    ImageView businessImg;
    @BindView(R.id.businessImgLayout)
    RoundRelativeLayout businessImgLayout;
    @BindView(R.id.callPhone)
    ImageView callPhone;
    @BindView(R.id.businessLayout)
    RelativeLayout businessLayout;
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.serviceView)
    RecyclerView serviceView;
    @BindView(R.id.subtotalDesc)
    TextView subtotalDesc;
    @BindView(R.id.subTotal)
    TextView subTotal;
    @BindView(R.id.subtotalLayout)
    RelativeLayout subtotalLayout;
    @BindView(R.id.firstDividerView)
    View firstDividerView;
    @BindView(R.id.couponDesc)
    TextView couponDesc;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.totalPriceDesc)
    TextView totalPriceDesc;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.totalPriceLayout)
    RelativeLayout totalPriceLayout;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.phoneDesc)
    TextView phoneDesc;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phoneLayout)
    RelativeLayout phoneLayout;
    @BindView(R.id.gotoPay)
    TextView gotoPay;
    /**
     * Created in initWidget and used by setServices, so it stays null until inflateLayout has run.
     */
    private OrderServiceAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup contentView) {
        // attachToRoot is false, so the view is not added to contentView here; the caller adds the
        // view returned by getView.
        view = inflater.inflate(R.layout.activity_confirm_service_order, contentView, false);
        // Must run before initWidget, which reads serviceView; the annotated fields are null until
        // this binding.
        ButterKnife.bind(this, view);
        initWidget();
    }

    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        businessLayout.setOnClickListener(clickListener);
        callPhone.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        phoneLayout.setOnClickListener(clickListener);
        gotoPay.setOnClickListener(clickListener);
    }

    private void initWidget() {
        serviceView.setItemAnimator(new DefaultItemAnimator());
        serviceView.setLayoutManager(new LinearLayoutManager(serviceView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new OrderServiceAdapter(serviceView.getContext());
        serviceView.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not dispatch nested-scroll events to
        // its ancestors.
        serviceView.setNestedScrollingEnabled(false);
    }

    public void setServices(List<ServiceInfo> list) {
        // Null or empty handling is left to OrderServiceAdapter.setData.
        adapter.setData(list);
    }

    public void setBusinessInfo(String companyName, String path) {
        businessName.setText(companyName);
        GlideUtil.loadImg(businessImg, path);
    }

    /**
     * The payable amount is derived, not passed in: for total 120.0 and deductAmount 20.0 the
     * subtotal row shows 120.0, the coupon row 20.0 and the total row 100.0, each formatted with
     * the same price string. A deduction larger than the total gives a negative amount.
     */
    public void setPrice(double total, double deductAmount, String servicePhone) {
        subTotal.setText(String.format(Helper.getStr(R.string.price), total));
        coupon.setText(String.format(Helper.getStr(R.string.price), deductAmount));
        totalPrice.setText(String.format(Helper.getStr(R.string.price), total - deductAmount));
        phone.setText(servicePhone);
    }
}
