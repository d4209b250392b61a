package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.activity.ConfirmServiceOrderActivity;
import com.melreria.wm.ui.activity.CouponActivity;
import com.melreria.wm.ui.activity.EditPhoneActivity;
import com.melreria.wm.ui.activity.PayActivity;
import com.melreria.wm.ui.activity.ServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health clubs: list, sorts, detail, navigation, call, collect; services and booking them.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthClubTest {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return activity;
    }

    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first view under root that shows the text. */
    static View find(View root, String text) {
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

    /** The row of the list that holds the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view and lets the main looper run, as ButterKnife's click debouncing waits for it. */
    static void tap(View view) {
        view.performClick();
        Backend.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingServicesReachesPayWithCouponAndContactPhone() {
        Backend.login("13740000011");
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
        assertEquals(2, ordered.getAdapter().getItemCount());

        tap(confirm.findViewById(R.id.couponLayout));
        Intent toCoupons = next(confirm, CouponActivity.class);
        CouponActivity coupons = open(CouponActivity.class, toCoupons);
        RecyclerView couponList = coupons.findViewById(R.id.contentView);
        tap(row(couponList, "推拿立减20").findViewById(R.id.useLayout));
        shadowOf(confirm).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("¥20.00", text(confirm, R.id.coupon));
        assertEquals("¥206.00", text(confirm, R.id.totalPrice));

        tap(confirm.findViewById(R.id.phoneLayout));
        Intent toPhone = next(confirm, EditPhoneActivity.class);
        EditPhoneActivity editPhone = open(EditPhoneActivity.class, toPhone);
        ((EditText) editPhone.findViewById(R.id.phone)).setText("13740000099");
        tap(editPhone.findViewById(R.id.confirm));
        shadowOf(confirm).receiveResult(toPhone, shadowOf(editPhone).getResultCode(), shadowOf(editPhone).getResultIntent());
        assertEquals("13740000099", text(confirm, R.id.phone));

        tap(confirm.findViewById(R.id.gotoPay));
        PayActivity pay = open(PayActivity.class, next(confirm, PayActivity.class));
        // The stand-in priced the order: 128 + 98 less the coupon's 20.
        assertEquals("206.00", text(pay, R.id.price));
        assertEquals("康源中医养生馆", text(pay, R.id.shopName));
    }
}
