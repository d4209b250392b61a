package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.ui.activity.BusinessDetailActivity;
import com.melreria.wm.ui.activity.BusinessJoinActivity;
import com.melreria.wm.ui.activity.BusinessJoinListActivity;
import com.melreria.wm.ui.activity.BusinessListActivity;
import com.melreria.wm.ui.activity.BusinessQRCodeActivity;
import com.melreria.wm.ui.activity.BusinessSupplyActivity;
import com.melreria.wm.ui.activity.ConfirmOrderActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.melreria.wm.Backend.open;
import static com.melreria.wm.HealthClubTest.next;
import static com.melreria.wm.ShopTest.find;
import static com.melreria.wm.ShopTest.root;
import static com.melreria.wm.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Business list, detail, call, photos and pay code; business join and its list; the service
 * centre's supply, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * The product name both finds the goods row on the supply screen and checks that the goods
     * reached the order screen.
     */
    private static final String WATER = "批发装矿泉水 550ml×24";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        // Granted up front so calls, photo picking and location proceed without a permission
        // prompt; the denied-call test revokes CALL_PHONE again.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Leaves the screens the test opened: they hear the app's events no longer. */
    @After
    public void tearDown() {
        Backend.closeScreens();
    }

    /**
     * The form's fields are compound views with their EditText under the id value; this writes
     * into that inner field.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field).findViewById(R.id.value)).setText(text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved pay code is drawn from the screen
    public void businessListDetailCallPhotosAndPayCode() {
        // login() returns the intent that started HomeActivity, so home opens as after a real
        // login, with its requests answered.
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000021"));
        tap(home.findViewById(R.id.codeShopping));
        BusinessListActivity list = open(BusinessListActivity.class, next(home, BusinessListActivity.class));
        // The phone number on a list row is tappable itself and starts ACTION_CALL with a tel:
        // uri, since CALL_PHONE is granted.
        tap(find(root(list), "0755-26200001"));
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0755-26200001", call.getDataString());

        tap(find(root(list), "码上购精品店"));
        BusinessDetailActivity detail = open(BusinessDetailActivity.class, next(list, BusinessDetailActivity.class));
        assertNotNull(find(root(detail), "码上购精品店"));
        tap(detail.findViewById(R.id.callPhone));
        assertEquals("tel:0755-26200001", shadowOf(detail).getNextStartedActivity().getDataString());
        // The banner's click listener sits on a nested child, so the loop descends through first
        // children until it finds one; every level it passes through is taken to be a ViewGroup.
        View banner = detail.findViewById(R.id.topBanner);
        while (!banner.hasOnClickListeners()) {
            banner = ((ViewGroup) banner).getChildAt(0);
        }
        tap(banner);
        Intent photos = next(detail, ScanImgActivity.class);
        assertTrue(photos.getStringArrayListExtra("imgUriList").get(0).endsWith("/files/biz-821.png"));
        assertTrue(open(ScanImgActivity.class, photos).findViewById(R.id.viewPager).isShown());

        // The pay code entry sits on the mine tab, so that tab is shown first.
        tap(home.findViewById(R.id.tabMineLayout));
        tap(home.findViewById(R.id.payCodeLayout));
        BusinessQRCodeActivity payCode = open(BusinessQRCodeActivity.class, next(home, BusinessQRCodeActivity.class));
        assertNotNull(((ImageView) payCode.findViewById(R.id.qrCodeImg)).getDrawable());
        // Saving draws the code from the screen, which needs the native graphics mode set on this
        // test; the toast ends with the saved file's name.
        tap(payCode.findViewById(R.id.save));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("business_qr_code_img.jpg"));
    }

    @Test
    public void businessJoinWithThreeImagesAppearsInItsList() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000022"));
        tap(home.findViewById(R.id.tabMineLayout));
        tap(home.findViewById(R.id.businessJoinLayout));
        BusinessJoinListActivity joins = open(BusinessJoinListActivity.class, next(home, BusinessJoinListActivity.class));
        tap(joins.findViewById(R.id.operate));
        BusinessJoinActivity join = open(BusinessJoinActivity.class, next(joins, BusinessJoinActivity.class));

        // The protocol row opens the agreement in a WebActivity.
        tap(join.findViewById(R.id.protocolLayout));
        assertNotNull(next(join, WebActivity.class));
        // Tapping the type field opens a dialog whose shop entry sets the type.
        tap(join.findViewById(R.id.selectType).findViewById(R.id.value));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.shop));
        type(join, R.id.businessName, "一三七小店");
        type(join, R.id.linkMan, "王五");
        type(join, R.id.linkPhone, "13710000022");
        type(join, R.id.businessAddress, "深圳市南山区1号");
        ((CheckBox) join.findViewById(R.id.agreeProtocol)).setChecked(true);
        // With the text fields and the agreement done but no images, the submit is refused on the
        // ID card front image.
        tap(join.findViewById(R.id.commit));
        assertEquals(app.getString(R.string.please_upload_id_positive_img), ShadowToast.getTextOfLatestToast());
        // Each of the three image rows opens a dialog whose selectPhoto entry fills that image, so
        // the next submit goes through.
        for (int layout : new int[]{R.id.positiveImgLayout, R.id.negativeImgLayout, R.id.licenseImgLayout}) {
            tap(join.findViewById(layout));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.selectPhoto));
        }
        tap(join.findViewById(R.id.commit));
        assertEquals(app.getString(R.string.commit_apply_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(join.isFinishing());
        // A new list screen lists the business just submitted.
        assertNotNull(find(root(open(BusinessJoinListActivity.class, new Intent(app, BusinessJoinListActivity.class))), "一三七小店"));
    }

    @Test
    public void businessJoinChecksEachField() {
        Backend.login("13710000023");
        BusinessJoinActivity join = open(BusinessJoinActivity.class, new Intent(app, BusinessJoinActivity.class));
        int[] fields = {R.id.selectType, R.id.businessName, R.id.linkMan, R.id.linkPhone, R.id.businessAddress};
        // hints has six entries and fields five: the sixth is the agreement checkbox, which the
        // loop never ticks, so the last submit shows the agreement toast. Trace: with nothing set
        // the type hint shows, after type gets 1 the name hint shows, and so on.
        int[] hints = {R.string.hint_select_type, R.string.hint_business_name, R.string.hint_link_man,
                R.string.hint_link_tel_phone, R.string.hint_shop_address, R.string.please_agree_business_join_protocol};
        for (int i = 0; i < hints.length; i++) {
            tap(join.findViewById(R.id.commit));
            assertEquals(app.getString(hints[i]), ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                type(join, fields[i], "1");
            }
        }
    }

    @Test
    public void deniedCallShowsPermissionHelpAndCallsNobody() {
        // No login is needed here: the detail opens straight from business id 821.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        BusinessDetailActivity detail = open(BusinessDetailActivity.class,
                new Intent(app, BusinessDetailActivity.class).putExtra("id", "821"));
        tap(detail.findViewById(R.id.callPhone));
        // Robolectric does not answer the permission request by itself, so the denial is fed to
        // the screen here.
        detail.onRequestPermissionsResult(BusinessDetailActivity.REQUEST_CODE_P_CALL_PHONE,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The help dialog is shown through the main looper, which must run before the dialog can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView help = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals(app.getString(R.string.string_help_text, app.getString(R.string.p_call)), help.getText().toString());
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Either nothing was started or it was not a call.
        assertTrue(next == null || !Intent.ACTION_CALL.equals(next.getAction()));
    }

    @Test
    public void serviceCentreSupplyCountsAndShopDialog() {
        // 13800000000 is the demo user, whose data other runs share, hence the undo at the end.
        HomeActivity home = open(HomeActivity.class, Backend.login("13800000000"));
        tap(home.findViewById(R.id.serviceCenter));
        // Kept through track() so tearDown destroys it and the test can pause and resume it.
        ActivityController<BusinessSupplyActivity> screen = Backend.track(Robolectric.buildActivity(
                BusinessSupplyActivity.class, next(home, BusinessSupplyActivity.class)).setup());
        BusinessSupplyActivity supply = screen.get();
        assertNotNull(find(root(supply), "演示服务小店"));
        // The right action opens the shop dialog; picking a shop closes it.
        tap(supply.findViewById(R.id.operateRight));
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView shopView = shops.findViewById(R.id.shopView);
        tap(find(shopView, "演示服务小店"));
        assertTrue(!shops.isShowing());
        // The name text's parent is the row holding its add and minus buttons.
        View water = (View) find(root(supply), WATER).getParent();
        tap(water.findViewById(R.id.add));
        View checkout = supply.findViewById(R.id.checkoutView);
        assertEquals("1", ((TextView) checkout.findViewById(R.id.num)).getText().toString());
        tap(checkout.findViewById(R.id.gotoCheckout));
        Intent order = next(supply, ConfirmOrderActivity.class);
        assertEquals(3, order.getIntExtra("type", 0));
        assertNotNull(find(root(open(ConfirmOrderActivity.class, order)), WATER));
        // The supply screen is resumed before its row's minus button is tapped.
        screen.pause().resume();
        // Leaves the demo user's supply cart as it was.
        tap(water.findViewById(R.id.minus));
        assertEquals("0", ((TextView) checkout.findViewById(R.id.num)).getText().toString());
    }
}
