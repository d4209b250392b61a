/*
 * Drives the health club screens with Robolectric: the club list with its sorts, a club's detail
 * with navigation, calling and collecting, the service list and detail sharing one cart,
 * technicians by category, and booking through confirm, coupon, phone and pay. The static helpers
 * search the view tree by text, id or type, scroll RecyclerView rows into view before they are
 * touched, and tap with enough looper time for the screens' delays; other test classes reuse them.
 * Each next screen is built by hand from the intent the previous one recorded, and for screens
 * that return data the test passes their result code and intent to receiveResult.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.spf.Spf_BaseInfo;
import com.melreria.wm.ui.activity.ConfirmServiceOrderActivity;
import com.melreria.wm.ui.activity.HealthClubActivity;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.activity.TechnicianDetailActivity;
import com.melreria.wm.ui.activity.TechnicianListActivity;
import com.melreria.wm.ui.dialog.SelectNavigationDialog;
import com.melreria.wm.ui.view.CheckoutView;
import com.melreria.wm.ui.view.SortView;
import com.melreria.wm.ui.activity.CouponActivity;
import com.melreria.wm.ui.activity.EditPhoneActivity;
import com.melreria.wm.ui.activity.PayActivity;
import com.melreria.wm.ui.activity.ServiceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melreria.wm.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health clubs: list, sorts, detail, navigation, call, collect; services and booking them.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthClubTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Returns the next intent the activity started and fails when there is none; Robolectric
     * removes the intent as it returns it, so a second call sees the following one. A null class
     * skips the component check, as for the call intent.
     */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The first view under root that shows the text. */
    static View find(View root, String text) {
        // Matches the whole text only, never a part, searching depth-first in child order with the
        // root itself first, and returns null when no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at the position, scrolled into view and laid out. */
    static View rowAt(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; idling the main looper for 20 ms runs it so the
        // holder exists, and a position still not laid out gives null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The rows of the list in order. */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        // Each position is scrolled to in turn; positions without a holder are skipped, so the
        // result can be shorter than the item count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of the list that holds the text, scrolled into view (a tap on a row scrolled away is lost). */
    static View row(RecyclerView list, String text) {
        // Scrolls position by position from the top and stops at the first match, leaving that row
        // in view; if no row matches, the test fails with the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null && find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of the views with the id in the rows of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Joins the per-row texts in adapter order; a row with several views of that id
        // contributes all of them.
        for (View row : rows(list)) {
            texts.addAll(texts(row, id));
        }
        return texts;
    }

    /** The texts of the views with the id under root, in the order they are laid out. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // Only TextViews count, even when some other view carries the id.
        if (root.getId() == id && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** The first view of the type under root. */
    static <T extends View> T first(View root, Class<T> type) {
        // Searches the root first and then each child subtree in turn, returning null when no view
        // of the type is under root.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the view and lets the main looper run past the screens' 500 ms tap guard and delayed
     * reloads, and ButterKnife's click debouncing.
     */
    static void tap(View view) {
        view.performClick();
        // The 600 ms exceed the 500 ms guard, and Backend.settle runs only after that looper time
        // has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.settle();
    }

    /** What the pages' web views were given to show, for the pages shown so far. */
    private static List<String> shownPages(ViewPager pager) {
        // Only pages the ViewPager has created as children are seen, and a page whose WebView
        // never got loadDataWithBaseURL is left out, so the list grows as tabs are shown.
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(first(pager.getChildAt(i), WebView.class)).getLastLoadDataWithBaseURL();
            if (loaded != null) {
                pages.add(loaded.data);
            }
        }
        return pages;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Casts the found view to TextView, so the id must belong to a TextView under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void clubsListSortDetailNavigationCallAndCollect() {
        Backend.login("13740000012");
        Application app = RuntimeEnvironment.getApplication();
        // A location fix next to 悦享足疗会所, as the location stand-in stores it.
        Spf_BaseInfo.create(app).latitude().put("22.5401");
        Spf_BaseInfo.create(app).longitude().put("114.0501");
        HealthClubActivity clubs = open(HealthClubActivity.class, new Intent(app, HealthClubActivity.class));
        RecyclerView list = clubs.findViewById(R.id.contentView);
        // The default order puts the first club first; the distance sort puts the club next to the
        // stored location first, and the sold-number sort gives the default order back.
        assertEquals(Arrays.asList("康源中医养生馆", "悦享足疗会所"), texts(list, R.id.shopName));
        // The SortView sits in the header row that shows 综合排序, and row scrolls that header into
        // view before its buttons are tapped.
        tap(first(row(list, "综合排序"), SortView.class).findViewById(R.id.distance));
        assertEquals(Arrays.asList("悦享足疗会所", "康源中医养生馆"), texts(list, R.id.shopName));
        tap(first(row(list, "综合排序"), SortView.class).findViewById(R.id.soldNum));
        assertEquals(Arrays.asList("康源中医养生馆", "悦享足疗会所"), texts(list, R.id.shopName));

        // Under the recommended card and the sort header, the first club.
        View first = rowAt(list, 2);
        assertEquals("康源中医养生馆", text(first, R.id.shopName));
        tap(first.findViewById(R.id.contentLayout));
        // Each searched row of the detail's sections must be reachable by scrolling; the top row
        // carries the location, call and collect controls.
        HealthClubDetailActivity detail = open(HealthClubDetailActivity.class, next(clubs, HealthClubDetailActivity.class));
        RecyclerView sections = detail.findViewById(R.id.contentView);
        assertNotNull(row(sections, "周师傅"));
        assertNotNull(row(sections, "中医推拿 60分钟"));
        assertNotNull(row(sections, "推拿手法专业，环境安静。"));
        View top = rowAt(sections, 0);
        assertEquals("广东省深圳市南山区南海大道1000号", text(top, R.id.location));

        // Navigation through SelectNavigationDialog with a map app on the device.
        PackageInfo map = new PackageInfo();
        // A package with this map app's name installed in the shadow package manager is enough for
        // the navigation dialog to offer it; its button starts an activity from the application
        // whose data URI carries the destination.
        map.packageName = "com.tencent.map";
        shadowOf(app.getPackageManager()).installPackage(map);
        tap(top.findViewById(R.id.location));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tencentMap));
        Uri route = shadowOf(app).getNextStartedActivity().getData();
        // tocoord holds the club's own coordinates, not the location stored at the start.
        assertEquals("22.5301,113.9301", route.getQueryParameter("tocoord"));
        assertEquals("广东省深圳市南山区南海大道1000号", route.getQueryParameter("to"));

        // With CALL_PHONE granted, linkBusiness starts ACTION_CALL straight away with the club's
        // phone as a tel: URI; the denied case is covered in the last test.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(top.findViewById(R.id.linkBusiness));
        Intent call = next(detail, null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-26100001", call.getData().toString());

        tap(top.findViewById(R.id.collection));
        assertEquals("收藏成功", toast());
        // Opened again, the club reads as collected: the same tap cancels it.
        HealthClubDetailActivity again = open(HealthClubDetailActivity.class, detail.getIntent());
        tap(rowAt((RecyclerView) again.findViewById(R.id.contentView), 0).findViewById(R.id.collection));
        assertEquals("取消收藏成功", toast());
    }

    @Test
    public void servicesListDetailTabsCollectAndIntoTheCart() {
        Backend.login("13740000013");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceListActivity.class);
        intent.putExtra("shopId", "501");
        // Built through a controller instead of open, so the test can pause the list later.
        ActivityController<ServiceListActivity> listController = Robolectric.buildActivity(ServiceListActivity.class, intent).setup();
        Backend.settle();
        ServiceListActivity list = listController.get();
        RecyclerView services = list.findViewById(R.id.contentView);
        assertEquals(Arrays.asList("中医推拿 60分钟", "艾灸调理 45分钟"), texts(services, R.id.name));
        // Two of the 60-minute service at 128 and one of the 45-minute service at 98 make 3 items
        // and 256 + 98 = ¥354.00.
        tap(row(services, "中医推拿 60分钟").findViewById(R.id.add));
        tap(row(services, "中医推拿 60分钟").findViewById(R.id.add));
        tap(row(services, "艾灸调理 45分钟").findViewById(R.id.add));
        CheckoutView checkout = first(list.getWindow().getDecorView(), CheckoutView.class);
        assertEquals("3", text(checkout, R.id.num));
        assertEquals("¥354.00", text(checkout, R.id.price));

        // The tap only records the detail's intent; the detail is opened after the pause, so it
        // reads the cart saved then.
        tap(row(services, "中医推拿 60分钟").findViewById(R.id.contentView));
        Intent toDetail = next(list, ServiceDetailActivity.class);
        // Leaving the list saves the cart.
        listController.pause();
        Backend.settle();
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, toDetail);
        RecyclerView sections = detail.findViewById(R.id.contentView);
        View top = rowAt(sections, 0);
        assertEquals("中医推拿 60分钟", text(top, R.id.name));
        // The cart saved from the list: 2 of this service, 3 in all.
        assertEquals("2", text(top, R.id.num));
        CheckoutView detailCheckout = first(detail.getWindow().getDecorView(), CheckoutView.class);
        assertEquals("¥354.00", text(detailCheckout, R.id.price));
        // One more of the same service: 354 + 128 = ¥482.00.
        tap(top.findViewById(R.id.add));
        assertEquals("¥482.00", text(detailCheckout, R.id.price));
        tap(top.findViewById(R.id.collection));
        assertEquals("收藏成功", toast());

        // Row 1 holds the tabbed info: at first the pager has loaded only the first tab's page.
        View info = rowAt(sections, 1);
        TabLayout tabs = info.findViewById(R.id.tabLayout);
        assertEquals("套餐详情", tabs.getTabAt(0).getText().toString());
        assertEquals("购买须知", tabs.getTabAt(1).getText().toString());
        ViewPager pager = info.findViewById(R.id.viewPager);
        assertEquals(Arrays.asList("舒筋活络，缓解疲劳。"), shownPages(pager));
        // A TabLayout's first child is its tab strip, and child 1 of the strip is the second tab's
        // view, tapped as a user would.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shownPages(pager).contains("请提前一天预约，有效期90天。"));
    }

    @Test
    public void techniciansByCategoryToDetailAndBookingTheirService() {
        Backend.login("13740000014");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TechnicianListActivity.class);
        intent.putExtra("id", "501");
        TechnicianListActivity technicians = open(TechnicianListActivity.class, intent);
        TabLayout tabs = technicians.findViewById(R.id.tabLayout);
        // Two categories; the first tab shows its technician, and tapping the second tab's view
        // brings the other one into the window.
        assertEquals(2, tabs.getTabCount());
        assertEquals("推拿师", tabs.getTabAt(0).getText().toString());
        assertNotNull(find(technicians.getWindow().getDecorView(), "周师傅"));
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        View wu = find(technicians.getWindow().getDecorView(), "吴师傅");
        // Walks up from the name's TextView to the row's contentLayout, the view that takes the
        // tap; the loop needs such an ancestor to exist.
        while (wu.getId() != R.id.contentLayout) {
            wu = (View) wu.getParent();
        }
        tap(wu);

        TechnicianDetailActivity detail = open(TechnicianDetailActivity.class, next(technicians, TechnicianDetailActivity.class));
        RecyclerView sections = detail.findViewById(R.id.contentView);
        assertNotNull(find(rowAt(sections, 0), "吴师傅"));
        // Adding the 45-minute service from the technician page makes the checkout ¥98.00, and
        // checkout carries that total into the confirm screen.
        tap(row(sections, "艾灸调理 45分钟").findViewById(R.id.add));
        assertEquals("¥98.00", text(first(detail.getWindow().getDecorView(), CheckoutView.class), R.id.price));
        tap(detail.findViewById(R.id.gotoCheckout));
        ConfirmServiceOrderActivity confirm = open(ConfirmServiceOrderActivity.class,
                next(detail, ConfirmServiceOrderActivity.class));
        assertEquals("¥98.00", text(confirm, R.id.totalPrice));
    }

    @Test
    public void bookingServicesReachesPayWithCouponAndContactPhone() {
        Backend.login("13740000011");
        // Receives coupon 403 for this user before any screen opens, so the coupon list offers it
        // later.
        NetHelper.receiveCoupon("403").execute(new BeanCallback<>(BaseBean.class));
        Backend.settle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceListActivity.class);
        intent.putExtra("shopId", "501");
        ServiceListActivity list = open(ServiceListActivity.class, intent);
        RecyclerView services = list.findViewById(R.id.contentView);
        tap(row(services, "中医推拿 60分钟").findViewById(R.id.add));
        tap(row(services, "艾灸调理 45分钟").findViewById(R.id.add));
        tap(list.findViewById(R.id.gotoCheckout));
        ConfirmServiceOrderActivity confirm = open(ConfirmServiceOrderActivity.class,
                next(list, ConfirmServiceOrderActivity.class));
        assertEquals("康源中医养生馆", text(confirm, R.id.businessName));
        RecyclerView ordered = confirm.findViewById(R.id.serviceView);
        // Two services were added, and each has one row on the confirm screen.
        assertEquals(2, ordered.getAdapter().getItemCount());

        tap(confirm.findViewById(R.id.couponLayout));
        Intent toCoupons = next(confirm, CouponActivity.class);
        CouponActivity coupons = open(CouponActivity.class, toCoupons);
        RecyclerView couponList = coupons.findViewById(R.id.contentView);
        tap(row(couponList, "推拿立减20").findViewById(R.id.useLayout));
        // Activities built separately in Robolectric do not pass results to each other, so the
        // coupon screen's result code and intent are handed to the confirm screen by hand.
        shadowOf(confirm).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("¥20.00", text(confirm, R.id.coupon));
        // 128 + 98 = 226, less the ¥20 coupon, gives ¥206.00.
        assertEquals("¥206.00", text(confirm, R.id.totalPrice));

        tap(confirm.findViewById(R.id.phoneLayout));
        Intent toPhone = next(confirm, EditPhoneActivity.class);
        EditPhoneActivity editPhone = open(EditPhoneActivity.class, toPhone);
        ((EditText) editPhone.findViewById(R.id.phone)).setText("13740000099");
        tap(editPhone.findViewById(R.id.confirm));
        // The same hand-off brings the new phone from the edit screen back to confirm.
        shadowOf(confirm).receiveResult(toPhone, shadowOf(editPhone).getResultCode(), shadowOf(editPhone).getResultIntent());
        assertEquals("13740000099", text(confirm, R.id.phone));

        tap(confirm.findViewById(R.id.gotoPay));
        PayActivity pay = open(PayActivity.class, next(confirm, PayActivity.class));
        // The stand-in priced the order: 128 + 98 less the coupon's 20.
        assertEquals("206.00", text(pay, R.id.price));
        assertEquals("康源中医养生馆", text(pay, R.id.shopName));
    }

    @Test
    public void emptyCheckoutWrongPhoneMissingMapAndDeniedCallAreRefused() {
        Backend.login("13740000015");
        Application app = RuntimeEnvironment.getApplication();
        Intent toList = new Intent(app, ServiceListActivity.class);
        toList.putExtra("shopId", "501");
        ServiceListActivity list = open(ServiceListActivity.class, toList);
        // With an empty cart, checkout is refused with a toast and starts nothing.
        tap(list.findViewById(R.id.gotoCheckout));
        assertEquals("请选择商品", toast());
        assertNull(shadowOf(list).getNextStartedActivity());

        Intent toPhone = new Intent(app, EditPhoneActivity.class);
        toPhone.putExtra("phone", "13740000015");
        EditPhoneActivity editPhone = open(EditPhoneActivity.class, toPhone);
        EditText phone = editPhone.findViewById(R.id.phone);
        // An empty phone and a 7-digit one get different toasts, and the edit screen stays open
        // after both.
        phone.setText("");
        tap(editPhone.findViewById(R.id.confirm));
        assertEquals("请输入手机号", toast());
        phone.setText("1374000");
        tap(editPhone.findViewById(R.id.confirm));
        assertEquals("请输入正确的手机号", toast());
        assertFalse(editPhone.isFinishing());

        Intent toClub = new Intent(app, HealthClubDetailActivity.class);
        // No map package is installed in this test, so the location tap toasts and no
        // SelectNavigationDialog appears.
        toClub.putExtra("id", "502");
        HealthClubDetailActivity detail = open(HealthClubDetailActivity.class, toClub);
        View top = rowAt((RecyclerView) detail.findViewById(R.id.contentView), 0);
        tap(top.findViewById(R.id.location));
        assertEquals("未找到地图应用", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SelectNavigationDialog);
        // CALL_PHONE is not granted in this test, so the tap starts a permission request instead
        // of a call.
        tap(top.findViewById(R.id.linkBusiness));
        // Asked for the permission, not calling.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        // The denial is delivered by hand with the screen's request code; the screen then shows a
        // help dialog whose content is string_help_text formatted with the action.
        detail.onRequestPermissionsResult(HealthClubDetailActivity.REQUEST_CODE_P_CALL_PHONE,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Backend.settle();
        assertEquals(app.getString(R.string.string_help_text, "拨打电话"),
                text(ShadowDialog.getLatestDialog().findViewById(R.id.content), R.id.content));
    }
}
