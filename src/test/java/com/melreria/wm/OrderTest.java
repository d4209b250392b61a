package com.melreria.wm;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.ui.activity.AddressActivity;
import com.melreria.wm.ui.activity.ConfirmOrderActivity;
import com.melreria.wm.ui.activity.CouponActivity;
import com.melreria.wm.ui.activity.DeliveryTimeActivity;
import com.melreria.wm.ui.activity.MyOrderActivity;
import com.melreria.wm.ui.activity.OrderDetailActivity;
import com.melreria.wm.ui.activity.PayActivity;
import com.melreria.wm.ui.activity.PaySucActivity;
import com.melreria.wm.ui.activity.RemarkActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;
import com.melreria.wm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melreria.wm.CartTest.near;
import static com.melreria.wm.CartTest.tap;
import static com.melreria.wm.CartTest.text;
import static com.melreria.wm.CartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons, confirming an order, paying it and the order list with its detail, from the screens
 * that open them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        RuntimeEnvironment.setQualifiers("+h2000dp");
        Backend.start();
    }

    /** Receives a shop's coupon from the coupon dialog of its detail screen; the toast. */
    static String receiveCoupon(String shopId, String price) {
        ActivityController<SupermarketDetailActivity> shop = Robolectric.buildActivity(SupermarketDetailActivity.class,
                new Intent().putExtra("shopId", shopId)).setup();
        Backend.settle();
        shop.get().findViewById(R.id.labels).performClick();
        Backend.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        near(dialog, price, R.id.contentLayout).performClick();
        Backend.settle();
        shop.pause().stop();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Adds goods on a shop's screen and taps its 去结算: the ConfirmOrderActivity it opens. */
    static ConfirmOrderActivity checkout(String shopId, String... names) {
        ActivityController<SupermarketDetailActivity> shop = Robolectric.buildActivity(SupermarketDetailActivity.class,
                new Intent().putExtra("shopId", shopId)).setup();
        Backend.settle();
        for (String name : names) {
            tap(shop.get(), name, R.id.add);
        }
        shop.get().findViewById(R.id.gotoCheckout).performClick();
        Backend.settle();
        shop.pause().stop();
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(shop.get()).getNextStartedActivity()).setup().get();
        Backend.settle();
        return order;
    }

    /** The user's first address, added from the address list. */
    static void addAddress() {
        AddressTest.addAddress(AddressTest.openAddresses(), "科技园1号", "张一", "广东省", "深圳市", "南山区");
    }

    /** The n-th (from 0) footer row of the order screen's list of shops. */
    static View footer(ConfirmOrderActivity order, int n) {
        RecyclerView goods = order.findViewById(R.id.goodsView);
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (goods.getChildAt(i).findViewById(R.id.couponLayout) != null && n-- == 0) {
                return goods.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    static String total(Activity order) {
        return text(order.findViewById(R.id.checkoutLayout), R.id.price);
    }

    /** Opens the screen the activity started for a result, lets act work on it and hands its result back. */
    static <T extends Activity> T forResult(Activity caller, Class<T> type, java.util.function.Consumer<T> act) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        act.accept(screen);
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Backend.settle();
        return screen;
    }

    @Test
    public void couponsAreReceivedListedAndUsedForTheirShop() {
        Backend.login("13700000005");
        assertEquals("已领取", receiveCoupon("103", "¥10"));

        CouponActivity mine = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Backend.settle();
        near(mine, "满100减10", R.id.useLayout).performClick();
        Intent use = shadowOf(mine).getNextStartedActivity();
        assertEquals("103", use.getStringExtra("shopId"));
        SupermarketDetailActivity shop = Robolectric.buildActivity(SupermarketDetailActivity.class, use).setup().get();
        Backend.settle();
        assertNotNull(withText(shop.getWindow().getDecorView(), "老街粮油店"));
    }

    @Test
    public void confirmOrderTakesAddressDeliveryTimeRemarkAndCouponThenPays() {
        Backend.login("13700000006");
        addAddress();
        receiveCoupon("101", "¥5");
        receiveCoupon("103", "¥10");
        CartTest.addToCart("101", "山东红富士苹果 1kg");
        ConfirmOrderActivity order = checkout("103", "东北大米 5kg", "压榨花生油 5L");

        assertEquals("广东省深圳市南山区科技园1号", text(order, R.id.address));
        // 101: 12.90 + 5, its coupon (from 50) not reached; 103: 128.90 + 6 - 10.
        assertEquals("-¥0.00", text(footer(order, 0), R.id.fullDiscount));
        assertEquals("-¥10.00", text(footer(order, 1), R.id.fullDiscount));
        assertEquals("¥142.80", total(order));

        footer(order, 0).findViewById(R.id.deliveryTimeLayout).performClick();
        forResult(order, DeliveryTimeActivity.class, time -> {
            withText(time.findViewById(R.id.dayView), "明天").performClick();
            Backend.settle();
            withText(time.findViewById(R.id.hourView), "14:00-16:00").performClick();
            time.findViewById(R.id.confirm).performClick();
        });
        assertEquals("明天  14:00-16:00", text(footer(order, 0), R.id.deliveryTime));

        order.findViewById(R.id.orderRemarkLayout).performClick();
        forResult(order, RemarkActivity.class, remark -> {
            AddressTest.type(remark, R.id.edit, "放门口");
            remark.findViewById(R.id.remark).performClick();
        });
        assertEquals("放门口", text(order, R.id.orderRemark));

        footer(order, 1).findViewById(R.id.couponLayout).performClick();
        forResult(order, CouponActivity.class, coupons -> near(coupons, "满100减10", R.id.useLayout).performClick());
        assertEquals("¥142.80", total(order));

        order.findViewById(R.id.gotoPay).performClick();
        Backend.settle();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals("142.80", text(pay, R.id.price));

        // Back from paying leads to the order list; the order keeps what was chosen.
        pay.findViewById(R.id.back).performClick();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        Backend.settle();
        tap(orders, "鲜果超市", R.id.contentLayout);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Backend.settle();
        assertEquals("明天  14:00-16:00", text(detail, R.id.expertTime));
        assertEquals("放门口", text(detail, R.id.orderRemark));
        assertEquals("¥17.90", text(detail, R.id.totalPrice));
    }

    @Test
    public void orderWithoutAddressAsksForOne() {
        Backend.login("13700000007");
        ConfirmOrderActivity order = checkout("102", "全麦面包 400g");
        assertEquals(View.VISIBLE, order.findViewById(R.id.selectAddress).getVisibility());
        order.findViewById(R.id.gotoPay).performClick();
        Backend.settle();
        assertEquals("请先设置收货地址", ShadowToast.getTextOfLatestToast());
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
    }
}
