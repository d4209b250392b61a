/*
 * Drives ordering end to end through Robolectric screens against the Backend test server. Each
 * helper builds the next screen from the intent the previous one started, and calls Backend.settle
 * after every step so the backend's answers reach the views before they are read. receiveCoupon,
 * checkout and order chain into one another. forResult plays a screen that was started for a
 * result and hands its result intent back to the caller. Each test logs in a phone number of its
 * own, and two helpers edit the backend's stored order rows directly to reach order states that no
 * screen in these tests sets.
 */
package com.melreria.wm;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melreria.wm.common.utils.Helper;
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
        // The extra height lets the RecyclerViews lay out more rows at once, since footer only
        // sees rows that are attached as children.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        // The backend is started before each test, ahead of any login or screen.
        Backend.start();
    }

    /** Receives a shop's coupon from the coupon dialog of its detail screen; the toast. */
    static String receiveCoupon(String shopId, String price) {
        // The shop screen takes its id from the shopId extra; the first settle lets its details
        // load before the coupon label is tapped, and the second lets the coupon dialog fill.
        ActivityController<SupermarketDetailActivity> shop = Robolectric.buildActivity(SupermarketDetailActivity.class,
                new Intent().putExtra("shopId", shopId)).setup();
        Backend.settle();
        shop.get().findViewById(R.id.labels).performClick();
        Backend.settle();
        // The coupon dialog is the latest one shown, and the row is found by its price text, such
        // as "¥10", then tapped on its contentLayout.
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
        // Each name is tapped once on its add button, so a name listed twice adds two of that
        // good.
        for (String name : names) {
            tap(shop.get(), name, R.id.add);
        }
        // The shop's next started intent is reused unchanged, so the order screen gets exactly the
        // extras the shop screen sent.
        shop.get().findViewById(R.id.gotoCheckout).performClick();
        Backend.settle();
        shop.pause().stop();
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(shop.get()).getNextStartedActivity()).setup().get();
        // Settling lets the order screen's backend calls answer before callers read prices or the
        // address.
        Backend.settle();
        return order;
    }

    /** The user's first address, added from the address list. */
    static void addAddress() {
        AddressTest.addAddress(AddressTest.openAddresses(), "科技园1号", "张一", "广东省", "深圳市", "南山区");
    }

    /** The n-th (from 0) footer row of the order screen's list of shops. */
    static View footer(ConfirmOrderActivity order, int n) {
        // Only footer rows hold a couponLayout, one per shop in the order.
        RecyclerView goods = order.findViewById(R.id.goodsView);
        for (int i = 0; i < goods.getChildCount(); i++) {
            // The && short-circuits, so n is counted down only on footer rows: with n = 1 the
            // first footer leaves n at 0 and the second is returned.
            if (goods.getChildAt(i).findViewById(R.id.couponLayout) != null && n-- == 0) {
                return goods.getChildAt(i);
            }
        }
        // Reached when fewer than n + 1 footers are attached.
        throw new AssertionError("no footer");
    }

    /**
     * Reads the price in the checkout bar with its currency sign, such as "¥142.80".
     */
    static String total(Activity order) {
        return text(order.findViewById(R.id.checkoutLayout), R.id.price);
    }

    /** Opens the screen the activity started for a result, lets act work on it and hands its result back. */
    static <T extends Activity> T forResult(Activity caller, Class<T> type, java.util.function.Consumer<T> act) {
        // Only the latest started-for-result intent is taken, so the caller must have just opened
        // the screen; the class check fails the test when a different screen was started.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        act.accept(screen);
        // The act must end the screen, through its confirm or pick action; an act that leaves the
        // screen open fails here.
        assertTrue(screen.isFinishing());
        // RESULT_OK is always reported, with whatever result intent the screen set, which may be
        // null; Robolectric matches the request code through the same intent.
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Backend.settle();
        return screen;
    }


    /** Confirms the order of goods from one shop, as checkout opens it: the pay screen it opens. */
    static ActivityController<PayActivity> order(String shopId, String... goods) {
        // Only goods from one shop are possible, since checkout opens a single shop, and an
        // address must already exist, or gotoPay asks for one instead of starting the pay screen.
        ConfirmOrderActivity order = checkout(shopId, goods);
        order.findViewById(R.id.gotoPay).performClick();
        Backend.settle();
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        Backend.settle();
        return pay;
    }

    /**
     * Simulates from test code what the stand-in never does: the order of this pay screen paid
     * and used, so it waits for a comment.
     */
    @SuppressWarnings("unchecked")
    static void markWaitingForComment(PayActivity pay) throws Exception {
        // The pay screen's PayOrderInfo extra carries the maincode of the order rows stored for
        // this payment.
        PayOrderInfo info = pay.getIntent().getParcelableExtra(PayActivity.PAY_ORDER_INFO);
        // Rows are edited in place in the backend's store; every row whose maincode matches gets
        // status 2, which the order list shows under its fourth tab.
        for (com.alibaba.fastjson.JSONObject row : (java.util.List<com.alibaba.fastjson.JSONObject>) Backend.store("table", "orders")) {
            if (info.getMaincode().equals(row.getString("maincode"))) {
                row.put("status", 2);
            }
        }
    }

    /** WeChat's answer to a pay request, as WeChat hands it to WXPayEntryActivity. */
    static Intent weChatAnswer(int errCode) {
        // Only errCode is set: the tests use 0 for paid, -1 for failed and -2 for cancelled.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields as extras, and the remaining extras are added beside
        // them on the one intent that WXPayEntryActivity is built with.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"));
    }

    /** The page of the view pager that shows now: the fragment the pager marks visible to the user. */
    static View page(android.support.v4.app.FragmentActivity activity) {
        // Fragments are checked in the manager's order, and the first that is marked visible and
        // has a view is taken; a pager marks only its current page that way.
        for (android.support.v4.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView();
            }
        }
        // Fails when no fragment is visible, or when the visible one has no view yet.
        throw new AssertionError("no page shows");
    }

    static void waitForToast(String text) {
        // Up to 100 settle rounds run until the expected text is the latest toast; the bound lets
        // a missing toast fail the assert instead of looping forever.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Backend.settle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsAreReceivedListedAndUsedForTheirShop() {
        Backend.login("13700000005");
        // Receiving shop 103's coupon, shown as ¥10, returns the received toast.
        assertEquals("已领取", receiveCoupon("103", "¥10"));

        CouponActivity mine = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Backend.settle();
        // The received coupon is listed by its rule text, and its use button leads to the shop it
        // belongs to.
        near(mine, "满100减10", R.id.useLayout).performClick();
        Intent use = shadowOf(mine).getNextStartedActivity();
        assertEquals("103", use.getStringExtra("shopId"));
        SupermarketDetailActivity shop = Robolectric.buildActivity(SupermarketDetailActivity.class, use).setup().get();
        Backend.settle();
        // The shop screen built from that intent shows shop 103's name, so the coupon's shop id
        // reached it.
        assertNotNull(withText(shop.getWindow().getDecorView(), "老街粮油店"));
    }

    @Test
    public void confirmOrderTakesAddressDeliveryTimeRemarkAndCouponThenPays() {
        Backend.login("13700000006");
        // The address is added first, so the order screen opens with it filled in.
        addAddress();
        // With coupons from both shops and a cart item at shop 101, the checkout at shop 103 lists
        // two shops: footer 0 is shop 101 and footer 1 is shop 103.
        receiveCoupon("101", "¥5");
        receiveCoupon("103", "¥10");
        CartTest.addToCart("101", "山东红富士苹果 1kg");
        ConfirmOrderActivity order = checkout("103", "东北大米 5kg", "压榨花生油 5L");

        // Province, city, district and street are joined without spaces.
        assertEquals("广东省深圳市南山区科技园1号", text(order, R.id.address));
        // 101: 12.90 + 5, its coupon (from 50) not reached; 103: 128.90 + 6 - 10.
        assertEquals("-¥0.00", text(footer(order, 0), R.id.fullDiscount));
        assertEquals("-¥10.00", text(footer(order, 1), R.id.fullDiscount));
        // The total adds both shops: 17.90 + 124.90 = 142.80.
        assertEquals("¥142.80", total(order));

        // Until a time is chosen, each shop is checked and ordered as picked up, and reads so.
        assertEquals("到店自取", text(footer(order, 0), R.id.deliveryTime));
        // The footer's time row starts DeliveryTimeActivity for a result.
        footer(order, 0).findViewById(R.id.deliveryTimeLayout).performClick();
        forResult(order, DeliveryTimeActivity.class, time -> {
            withText(time.findViewById(R.id.dayView), "明天").performClick();
            // Settling after the day is picked lets that day's hours load before an hour is
            // tapped.
            Backend.settle();
            withText(time.findViewById(R.id.hourView), "14:00-16:00").performClick();
            time.findViewById(R.id.confirm).performClick();
        });
        // The returned day and hour are joined with two spaces.
        assertEquals("明天  14:00-16:00", text(footer(order, 0), R.id.deliveryTime));

        order.findViewById(R.id.orderRemarkLayout).performClick();
        forResult(order, RemarkActivity.class, remark -> {
            AddressTest.type(remark, R.id.edit, "放门口");
            remark.findViewById(R.id.remark).performClick();
        });
        assertEquals("放门口", text(order, R.id.orderRemark));

        // Footer 1's coupon row opens the coupon list; picking the same ¥10 coupon keeps the total
        // at 142.80.
        footer(order, 1).findViewById(R.id.couponLayout).performClick();
        forResult(order, CouponActivity.class, coupons -> near(coupons, "满100减10", R.id.useLayout).performClick());
        assertEquals("¥142.80", total(order));

        order.findViewById(R.id.gotoPay).performClick();
        Backend.settle();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // The pay screen shows the confirmed total without the currency sign.
        assertEquals("142.80", text(pay, R.id.price));

        // Back from paying leads to the order list; the order keeps what was chosen.
        pay.findViewById(R.id.back).performClick();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        Backend.settle();
        // Opening shop 101's order shows only its own total, 12.90 + 5 = 17.90.
        tap(orders, "鲜果超市", R.id.contentLayout);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Backend.settle();
        // The detail keeps the delivery time and remark chosen for that shop on the order screen.
        assertEquals("明天  14:00-16:00", text(detail, R.id.expertTime));
        assertEquals("放门口", text(detail, R.id.orderRemark));
        assertEquals("¥17.90", text(detail, R.id.totalPrice));
    }

    @Test
    public void orderWithoutAddressAsksForOne() {
        Backend.login("13700000007");
        // No address was added for this user.
        ConfirmOrderActivity order = checkout("102", "全麦面包 400g");
        // The address picker row shows in place of an address.
        assertEquals(View.VISIBLE, order.findViewById(R.id.selectAddress).getVisibility());
        order.findViewById(R.id.gotoPay).performClick();
        Backend.settle();
        assertEquals("请先设置收货地址", ShadowToast.getTextOfLatestToast());
        // Instead of the pay screen, the address list is started for a result with type 1.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
    }

    @Test
    public void payAnswersNotPaidBothWaysAndWeChatsAnswersReachTheirScreens() {
        Backend.login("13700000008");
        addAddress();
        PayActivity pay = order("102", "全麦面包 400g").get();
        assertEquals("12.90", text(pay, R.id.price)); // 9.90 + delivery 3
        // The countdown text begins with the remaining-pay-time label.
        assertTrue(text(pay, R.id.time).startsWith("剩余支付时间："));

        // Paying with the method selected at first toasts that WeChat must be installed, because
        // the test device has no WeChat app.
        pay.findViewById(R.id.pay).performClick();
        Backend.settle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // After switching to the other method, paying ends in the cancelled toast, which may need
        // several settles, and the pay screen starts nothing.
        pay.findViewById(R.id.aliPay).performClick();
        pay.findViewById(R.id.pay).performClick();
        waitForToast("支付已取消");
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Each WXPayEntryActivity is built from a response intent, shows the toast for its errCode
        // and finishes.
        WXPayEntryActivity cancel = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(-2)).setup().get();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancel.isFinishing());
        WXPayEntryActivity fail = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(-1)).setup().get();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(fail.isFinishing());
        // Neither the cancelled nor the failed answer leads the pay screen anywhere.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Paid is only ever simulated here, in test code: WeChat's success answer.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(0)).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // On success, the next screen is started from the pay screen rather than from the entry
        // activity.
        Intent suc = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySucActivity.class.getName(), suc.getComponent().getClassName());
        PaySucActivity paid = Robolectric.buildActivity(PaySucActivity.class, suc).setup().get();
        // The success screen's view-order button opens the order list.
        paid.findViewById(R.id.scanOrder).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myOrdersShowByStatusAndTheDetailCopiesTheNumberAndPays() throws Exception {
        Backend.login("13700000009");
        addAddress();
        // Both orders belong to one user: the order at shop 102 stays unpaid, and the order at
        // shop 101 is set to status 2.
        PayActivity unpaid = order("102", "全麦面包 400g").get();
        markWaitingForComment(order("101", "海南香蕉 500g").get());
        // As a supply order (type 3), the order waiting for a comment is offered the comment too.
        for (com.alibaba.fastjson.JSONObject row : (java.util.List<com.alibaba.fastjson.JSONObject>) Backend.store("table", "orders")) {
            // Only rows with status 2 that belong to the logged-in user are changed.
            if (row.getIntValue("status") == 2 && Helper.getUserId().equals(row.getString("userId"))) {
                row.put("type", 3);
            }
        }

        // The first tab lists both orders; the later checks use tab 1 for unpaid orders and tab 3
        // for orders waiting for a comment.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Backend.settle();
        assertNotNull(withText(page(orders), "邻里便利店"));
        assertNotNull(withText(page(orders), "鲜果超市"));
        android.support.design.widget.TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Backend.settle();
        assertNotNull(withText(page(orders), "邻里便利店"));
        // Tab 1 lists only the unpaid order.
        assertNull(withText(page(orders), "鲜果超市"));
        tabs.getTabAt(3).select();
        Backend.settle();
        assertNull(withText(page(orders), "邻里便利店"));
        assertNotNull(withText(page(orders), "鲜果超市"));
        // The left button of the status-2 order is the comment action.
        assertEquals("去评价", text(near(page(orders), "鲜果超市", R.id.leftOp), R.id.leftOp));
        tabs.getTabAt(1).select();
        Backend.settle();
        // Back on tab 1, the unpaid order's right button is the pay action.
        assertEquals("立即支付", text(near(page(orders), "邻里便利店", R.id.rightOp), R.id.rightOp));

        tap(orders, "邻里便利店", R.id.contentLayout);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Backend.settle();
        assertEquals("待付款", text(detail, R.id.status));
        String code = text(detail, R.id.orderNo);
        // The order number shown is the code of the PayOrderInfo that the unpaid pay screen was
        // started with.
        assertEquals(unpaid.getIntent().<PayOrderInfo>getParcelableExtra(PayActivity.PAY_ORDER_INFO).getCode(), code);
        // Copying puts the same number on the system clipboard, which is read back through the
        // application's ClipboardManager.
        detail.findViewById(R.id.copyOrderNo).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // For an unpaid order, the operate button starts the pay screen again with the same 12.90.
        detail.findViewById(R.id.orderOperate).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("12.90", text(pay, R.id.price));
    }

    @Test
    public void payScreenRefusesAnExpiredOrAbsentOrder() {
        Backend.login("13700000012");
        // This PayOrderInfo is built here with an end time already past.
        PayOrderInfo expired = new PayOrderInfo();
        expired.setCode("WM1");
        expired.setMoney("1.00");
        expired.setEndtime("2020-01-01 00:00:00");
        PayActivity late = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra(PayActivity.PAY_ORDER_INFO, expired)).setup().get();
        // The past end time makes the countdown read expired and hides the pay button.
        assertEquals("订单已过期", text(late, R.id.time));
        assertEquals(View.GONE, late.findViewById(R.id.pay).getVisibility());

        // Without the extra the screen still opens, and only a pay tap reports the empty order.
        PayActivity none = Robolectric.buildActivity(PayActivity.class).setup().get();
        none.findViewById(R.id.pay).performClick();
        assertEquals("支付订单为空", ShadowToast.getTextOfLatestToast());
    }
}
