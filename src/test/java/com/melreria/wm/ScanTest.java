/*
 * Feeds real QR pictures to ScanQRCodeActivity and checks where each decoded text leads. qrPicture
 * writes a PNG to the cache directory, and scan points the wm.scanner.file property at it before
 * building the scanner. tearDown clears the property so no test sees another test's picture. An
 * invite code leads to a confirm dialog and a bind request, and a saved business pay code opens
 * PayBusinessActivity. Plain text is toasted, and a picture without a code leaves the scanner
 * waiting.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.BusinessQRCodeActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.PayActivity;
import com.melreria.wm.ui.activity.PayBusinessActivity;
import com.melreria.wm.ui.activity.ScanQRCodeActivity;
import com.melreria.wm.mode.bean.PayOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan a code from the home screen's scan button: bind a superior, pay a business. The scanner's
 * camera "sees" the picture named by wm.scanner.file; native graphics decode its pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * The test application, used for its cache directory, its strings and its permissions.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        // Camera is granted so the scanner can open, with coarse location granted too for the
        // screens built here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("wm.scanner.file");
    }

    /** A picture of the QR code of text, as a phone's camera would see it. */
    private File qrPicture(String name, String text) throws IOException {
        // A null text gives a blank 200 by 200 bitmap with no code to find; any other text gives a
        // 300-pixel black QR code of it.
        Bitmap bitmap = text == null ? Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
                : QRCodeEncoder.syncEncodeQRCode(text, 300, Color.BLACK);
        File file = new File(app.getCacheDir(), name + ".png");
        // PNG is lossless, so the quality value is ignored; try-with-resources closes the file
        // before the scanner reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the scanner as the home screen's scan button does, the camera seeing the picture. */
    private ScanQRCodeActivity scanFromHome(Intent home, File picture) {
        // The home intent comes from Backend.login, so the home screen opens for the user just
        // logged in.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Backend.settle();
        homeActivity.findViewById(R.id.scanQrCode).performClick();
        // The scanner is built from the intent the scan button started, with whatever extras home
        // put on it.
        Intent scan = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        return scan(scan, picture);
    }

    private ScanQRCodeActivity scan(Intent intent, File picture) {
        // A null picture leaves the property as it is, so a cleared property means the camera has
        // no picture.
        if (picture != null) {
            System.setProperty("wm.scanner.file", picture.getPath());
        }
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** Taps the confirm dialog's confirm button once the dialog is on screen. */
    private static void confirm() {
        // Idling the main looper lets the dialog show before its confirm button is looked up and
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        Backend.settle();
    }

    @Test
    public void scanningInviteCodeBindsSuperior() throws IOException {
        Backend.login("13710000001");
        // The first user's invite code string is captured while that user is logged in.
        File code = qrPicture("invite1", Helper.getRecommendQrCodeStr());

        // The second user scans it from home, which asks to confirm binding a superior.
        ScanQRCodeActivity scan = scanFromHome(Backend.login("13710000002"), code);
        assertEquals(app.getString(R.string.confirm_to_bind_superior),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        confirm();
        assertEquals(app.getString(R.string.bind_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scanningSavedPayCodeOpensPaymentOfThatBusiness() {
        Backend.login("13710000003");
        String businessId = Helper.getUserId();
        BusinessQRCodeActivity payCode = Robolectric.buildActivity(BusinessQRCodeActivity.class,
                new Intent(app, BusinessQRCodeActivity.class)).setup().get();
        payCode.findViewById(R.id.save).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The saved path is cut out of the toast, from the first '/' through ".jpg"; the +4 keeps
        // the extension.
        File saved = new File(toast.substring(toast.indexOf('/'), toast.indexOf(".jpg") + 4));
        assertTrue(saved.isFile());

        ScanQRCodeActivity scan = scanFromHome(Backend.login("13710000004"), saved);
        Intent pay = shadowOf(scan).getNextStartedActivity();
        assertEquals(PayBusinessActivity.class.getName(), pay.getComponent().getClassName());
        // The business id in the pay code is the id of the user who saved it.
        assertEquals(businessId, pay.getStringExtra(PayBusinessActivity.ID));
        assertTrue(scan.isFinishing());

        PayBusinessActivity payBusiness = Robolectric.buildActivity(PayBusinessActivity.class, pay).setup().get();
        ((EditText) payBusiness.findViewById(R.id.money)).setText("12.5");
        payBusiness.findViewById(R.id.pay).performClick();
        // The amount is confirmed in a dialog before the pay screen opens.
        confirm();
        Intent next = shadowOf(payBusiness).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        PayOrderInfo order = next.getParcelableExtra(PayActivity.PAY_ORDER_INFO);
        // The PayOrderInfo carries order type 5 for paying a business.
        assertEquals(5, order.getOrderType());
        assertTrue(payBusiness.isFinishing());
    }

    @Test
    public void bindAnswersAndPicturesWithoutCode() throws IOException {
        Intent scanIntent = new Intent(app, ScanQRCodeActivity.class);
        Backend.login("13710000005");
        // The first user's code is captured before the second user logs in and captures their own.
        String upCode = Helper.getRecommendQrCodeStr();
        Backend.login("13710000006");
        File ownCode = qrPicture("own6", Helper.getRecommendQrCodeStr());

        // Unknown invite code: the stand-in's answer is shown, the scanner stays.
        scan(scanIntent, qrPicture("unknown", "{\"type\":1,\"code\":\"NOSUCH\"}"));
        confirm();
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // Bound to 13710000005, then 13710000005 scans the code of its own team member.
        scan(scanIntent, qrPicture("up5", upCode));
        confirm();
        assertEquals(app.getString(R.string.bind_suc), ShadowToast.getTextOfLatestToast());
        // Scanning the same code again is refused as already bound.
        scan(scanIntent, qrPicture("up5", upCode));
        confirm();
        assertEquals("您已绑定过上级", ShadowToast.getTextOfLatestToast());
        Backend.login("13710000005");
        // The first user scanning the second user's code, now its subordinate, is refused.
        scan(scanIntent, ownCode);
        confirm();
        assertEquals("不能绑定自己或自己的下级", ShadowToast.getTextOfLatestToast());

        // Plain text is shown as it reads; a picture without a code gives nothing, as a camera keeps looking.
        ShadowDialog.reset();
        // With dialogs and toasts reset, the null checks below see only what these scans show.
        ShadowToast.reset();
        scan(scanIntent, qrPicture("text", "hello"));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ScanQRCodeActivity blank = scan(scanIntent, qrPicture("blank", null));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(blank).getNextStartedActivity());
        assertFalse(blank.isFinishing());
        // No picture: no camera opens.
        System.clearProperty("wm.scanner.file");
        // With the property cleared, the scanner reports that the camera cannot open.
        scan(scanIntent, null);
        assertEquals(app.getString(R.string.open_camera_err), ShadowToast.getTextOfLatestToast());
    }
}
