/*
 * Connects each @BindView field of an OrderDetailVu to the view with the matching id in an
 * inflated layout, and later clears those fields. The constructor looks up every id in one pass,
 * checking the class for each field that is not a plain View. unbind nulls the same fields so the
 * vu no longer holds the views. One instance binds one target, so unbind may run once; a second
 * call throws because the target reference is already cleared. A field added to OrderDetailVu
 * needs a matching lookup line and a matching clear line here.
 */
package com.melreria.wm.ui.vu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.TitleBarLayout;

public class OrderDetailVu_ViewBinding implements Unbinder {
  /**
   * The bound vu. It is set in the constructor and set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private OrderDetailVu target;

  /**
   * source is the layout root. Each lookup throws IllegalStateException naming the field if the id
   * is absent. findRequiredViewAsType also throws if the view is not of the stated class. A layout
   * that lacks or retypes a view therefore fails at bind time instead of at a later null use.
   */
  @UiThread
  public OrderDetailVu_ViewBinding(OrderDetailVu target, View source) {
    this.target = target;

    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", TitleBarLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.orderOperate = Utils.findRequiredViewAsType(source, R.id.orderOperate, "field 'orderOperate'", TextView.class);
    // The divider fields are typed View, so they use findRequiredView, which checks that the view
    // is present but does not check its class.
    target.firstDividerView = Utils.findRequiredView(source, R.id.firstDividerView, "field 'firstDividerView'");
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    target.firstDivider = Utils.findRequiredView(source, R.id.firstDivider, "field 'firstDivider'");
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", RecyclerView.class);
    target.secondDivider = Utils.findRequiredView(source, R.id.secondDivider, "field 'secondDivider'");
    target.deliveryFeeDesc = Utils.findRequiredViewAsType(source, R.id.deliveryFeeDesc, "field 'deliveryFeeDesc'", TextView.class);
    target.deliveryFee = Utils.findRequiredViewAsType(source, R.id.deliveryFee, "field 'deliveryFee'", TextView.class);
    target.fullDiscountDesc = Utils.findRequiredViewAsType(source, R.id.fullDiscountDesc, "field 'fullDiscountDesc'", TextView.class);
    target.fullDiscount = Utils.findRequiredViewAsType(source, R.id.fullDiscount, "field 'fullDiscount'", TextView.class);
    target.thirdDivider = Utils.findRequiredView(source, R.id.thirdDivider, "field 'thirdDivider'");
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.totalPriceDesc = Utils.findRequiredViewAsType(source, R.id.totalPriceDesc, "field 'totalPriceDesc'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
    target.secondDividerView = Utils.findRequiredView(source, R.id.secondDividerView, "field 'secondDividerView'");
    target.deliveryInfoDesc = Utils.findRequiredViewAsType(source, R.id.deliveryInfoDesc, "field 'deliveryInfoDesc'", TextView.class);
    target.fourthDivider = Utils.findRequiredView(source, R.id.fourthDivider, "field 'fourthDivider'");
    target.deliveryServiceDesc = Utils.findRequiredViewAsType(source, R.id.deliveryServiceDesc, "field 'deliveryServiceDesc'", TextView.class);
    target.deliveryService = Utils.findRequiredViewAsType(source, R.id.deliveryService, "field 'deliveryService'", TextView.class);
    target.expertTimeDesc = Utils.findRequiredViewAsType(source, R.id.expertTimeDesc, "field 'expertTimeDesc'", TextView.class);
    target.expertTime = Utils.findRequiredViewAsType(source, R.id.expertTime, "field 'expertTime'", TextView.class);
    target.deliveryAddressDesc = Utils.findRequiredViewAsType(source, R.id.deliveryAddressDesc, "field 'deliveryAddressDesc'", TextView.class);
    target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryAddress, "field 'deliveryAddress'", TextView.class);
    target.thirdDividerView = Utils.findRequiredView(source, R.id.thirdDividerView, "field 'thirdDividerView'");
    target.orderInfoDesc = Utils.findRequiredViewAsType(source, R.id.orderInfoDesc, "field 'orderInfoDesc'", TextView.class);
    target.fifthDivider = Utils.findRequiredView(source, R.id.fifthDivider, "field 'fifthDivider'");
    target.orderNoDesc = Utils.findRequiredViewAsType(source, R.id.orderNoDesc, "field 'orderNoDesc'", TextView.class);
    target.copyOrderNo = Utils.findRequiredViewAsType(source, R.id.copyOrderNo, "field 'copyOrderNo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.createOrderTimeDesc = Utils.findRequiredViewAsType(source, R.id.createOrderTimeDesc, "field 'createOrderTimeDesc'", TextView.class);
    target.createOrderTime = Utils.findRequiredViewAsType(source, R.id.createOrderTime, "field 'createOrderTime'", TextView.class);
    target.payTypeDesc = Utils.findRequiredViewAsType(source, R.id.payTypeDesc, "field 'payTypeDesc'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.orderRemarkDesc = Utils.findRequiredViewAsType(source, R.id.orderRemarkDesc, "field 'orderRemarkDesc'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.orderRemark, "field 'orderRemark'", TextView.class);
    target.fourthDividerView = Utils.findRequiredView(source, R.id.fourthDividerView, "field 'fourthDividerView'");
    // deliveryLayout is typed RelativeLayout, so the layout's view with this id must be a
    // RelativeLayout or a subclass of it.
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.deliveryLayout, "field 'deliveryLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check run before any field is touched.
    OrderDetailVu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind throw instead of passing
    // silently.
    this.target = null;

    // Nulling each field drops the vu's references to the view tree. Any vu method that reads
    // these fields afterwards, such as setData, would throw NullPointerException.
    target.titleBarLayout = null;
    target.status = null;
    target.orderOperate = null;
    target.firstDividerView = null;
    target.business = null;
    target.firstDivider = null;
    target.goodsView = null;
    target.secondDivider = null;
    target.deliveryFeeDesc = null;
    target.deliveryFee = null;
    target.fullDiscountDesc = null;
    target.fullDiscount = null;
    target.thirdDivider = null;
    target.totalPrice = null;
    target.totalPriceDesc = null;
    target.discountPrice = null;
    target.secondDividerView = null;
    target.deliveryInfoDesc = null;
    target.fourthDivider = null;
    target.deliveryServiceDesc = null;
    target.deliveryService = null;
    target.expertTimeDesc = null;
    target.expertTime = null;
    target.deliveryAddressDesc = null;
    target.deliveryAddress = null;
    target.thirdDividerView = null;
    target.orderInfoDesc = null;
    target.fifthDivider = null;
    target.orderNoDesc = null;
    target.copyOrderNo = null;
    target.orderNo = null;
    target.createOrderTimeDesc = null;
    target.createOrderTime = null;
    target.payTypeDesc = null;
    target.payType = null;
    target.orderRemarkDesc = null;
    target.orderRemark = null;
    target.fourthDividerView = null;
    target.deliveryLayout = null;
  }
}
