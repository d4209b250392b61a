/*
 * Exercises the settings, about, feedback, golden-idea, invite-friends and web screens, each built
 * straight from an intent with Robolectric's setup rather than through a screen stack. Taps and
 * navigation go through ProfileTest.tap and ProfileTest.open, and dialogs and messages are read
 * through ShadowDialog and ShadowToast. setUp starts Backend and grants camera and
 * external-storage read permissions, so screens that check them find them granted.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.AboutActivity;
import com.melreria.wm.ui.activity.FeedBackActivity;
import com.melreria.wm.ui.activity.GoldenIdeaActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.InviteFriendsActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.activity.MyBankCardActivity;
import com.melreria.wm.ui.activity.SettingActivity;
import com.melreria.wm.ui.activity.WebActivity;
import com.melreria.wm.ui.dialog.ConfirmDialog;
import com.melreria.wm.ui.dialog.ShareDialog;
import com.melreria.wm.ui.view.SettingItemView;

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
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings and log out, about, feedback, the golden-idea email, inviting friends and the web
 * pages, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context, taken when the test instance is built. It is used for intents,
     * string lookups and the clipboard service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * ButterKnife's clicks are off until a task they post runs: tests idle after each shown dialog
     * (the task is lost if posted before the dialog is attached) and at the end.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as the mine tab (or the business tab's top row) starts it: a plain intent. */
    private <T extends Activity> T start(Class<T> type) {
        // Runs the activity to resumed and then settles Backend. Unlike SchoolTest.open, it pauses
        // nothing and keeps no controller.
        T screen = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        Backend.settle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsRefuseWeChatAndAlipayBindingOpenBankCardsAndMineTabLogsOut() {
        // The Intent returned by the login is kept so that HomeActivity can be built with it later
        // in this test.
        Intent home = Backend.login("13720000021");
        SettingActivity settings = start(SettingActivity.class);
        SettingItemView weChat = settings.findViewById(R.id.bindWeChat);
        SettingItemView aliPay = settings.findViewById(R.id.bindAliPay);
        // A freshly logged-in user's authorization item reads not_authorization.
        assertEquals(app.getString(R.string.not_authorization), ((SettingItemView) settings.findViewById(R.id.authorization)).getValue());
        // The WeChat binding ends with a cancel toast. After both binding taps, each item still
        // reads not_bind.
        ProfileTest.tap(settings, R.id.bindWeChat);
        assertEquals(app.getString(R.string.cancel), ShadowToast.getTextOfLatestToast());
        ProfileTest.tap(settings, R.id.bindAliPay);
        assertEquals(app.getString(R.string.not_bind), weChat.getValue());
        assertEquals(app.getString(R.string.not_bind), aliPay.getValue());
        // The bank-card item leads to MyBankCardActivity, which ProfileTest.open checks.
        ProfileTest.open(settings, R.id.bindBankCard, MyBankCardActivity.class);

        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeScreen.findViewById(R.id.tabMineLayout).performClick();
        // Advances the main looper's clock by 600 ms so tasks posted for that span run, then
        // settles Backend before the logout button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Backend.settle();
        ProfileTest.tap(homeScreen, R.id.logout);
        // The logout tap shows a ConfirmDialog whose message is confirm_logout.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertEquals(app.getString(R.string.confirm_logout), ((TextView) confirm.findViewById(R.id.msg)).getText().toString());
        // Confirming logs out at once. Helper.isLogin is false and LoginActivity is started with
        // no settle in between.
        confirm.findViewById(R.id.confirm).performClick();
        assertFalse(Helper.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(homeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheServersText() {
        Backend.login("13800000000");
        AboutActivity about = start(AboutActivity.class);
        // The about text comes from the server and begins with two full-width spaces of
        // indentation.
        assertTrue(text(about, R.id.desc).startsWith("　　健康商城"));
    }

    @Test
    public void feedbackWithTwoImagesIsSubmittedAndEmptyTextIsRefused() {
        Backend.login("13720000022");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // Submitting with empty text is refused with the feedback_desc toast.
        ProfileTest.tap(feedback, R.id.feedback);
        assertEquals(app.getString(R.string.feedback_desc), ShadowToast.getTextOfLatestToast());
        RecyclerView images = feedback.findViewById(R.id.imgView);
        // Each pass lays the image list out, taps the last adapter item (the add tile), picks the
        // camera or the gallery in the latest dialog, and settles. The add tile's index is count
        // minus 1: 0 on the first pass and 1 after one image is added.
        for (int picker : new int[]{R.id.takePhoto, R.id.selectPhoto}) {
            // measure(0, 0) passes unspecified specs. The fixed layout of 1000 by 200 then gives
            // the items view holders.
            images.measure(0, 0);
            images.layout(0, 0, 1000, 200);
            int add = images.getAdapter().getItemCount() - 1;
            images.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.contentLayout).performClick();
            ShadowDialog.getLatestDialog().findViewById(picker).performClick();
            Backend.settle();
        }
        // Two images and the add tile.
        assertEquals(3, images.getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.edit)).setText("The map shows my shop twice.");
        // With text and two images, submitting toasts feedback_suc and finishes the screen.
        ProfileTest.tap(feedback, R.id.feedback);
        assertEquals(app.getString(R.string.feedback_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void goldenIdeaEmailIsShownAndCopied() {
        // The golden-idea screen is opened with no login.
        GoldenIdeaActivity idea = start(GoldenIdeaActivity.class);
        assertTrue(text(idea, R.id.email).contains("idea@example.com"));
        // Tapping the email copies it to the system clipboard. The first item of the primary clip
        // holds the address alone.
        ProfileTest.tap(idea, R.id.email);
        assertEquals(app.getString(R.string.copy_email_suc), ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("idea@example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved image is drawn from the screen
    public void inviteFriendsShowsCodeAndQrSavesItAndSharesThroughTheDialog() {
        Backend.login("13720000023");
        InviteFriendsActivity invite = start(InviteFriendsActivity.class);
        // The invite code shown must equal the icode of the logged-in user that Helper holds.
        String code = Helper.getUserInfo().getIcode();
        assertEquals(code, text(invite, R.id.inviteCode));
        assertNotNull(((android.widget.ImageView) invite.findViewById(R.id.qrCodeImg)).getDrawable());
        // Saving toasts save_img_desc with the saved file's path as its argument.
        ProfileTest.tap(invite, R.id.save);
        String saved = ShadowToast.getTextOfLatestToast();
        // Formatting with an empty argument gives the message's fixed part. The rest of the toast
        // is then the path, which holds only if the argument is at the end of the format.
        String prefix = app.getString(R.string.save_img_desc, "");
        assertTrue(saved.startsWith(prefix));
        assertTrue(new File(saved.substring(prefix.length())).isFile());

        ProfileTest.tap(invite, R.id.operateRight);
        ShareDialog share = null;
        // Scans every dialog shown so far rather than taking the latest, and keeps the last
        // ShareDialog that is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ShareDialog && dialog.isShowing()) {
                share = (ShareDialog) dialog;
            }
        }
        assertNotNull(share);
        // Choosing WeChat friends dismisses the share dialog once the main looper has run its
        // posted tasks.
        share.findViewById(R.id.wechatFriendsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isShowing());
    }

    @Test
    public void webPagesLoadALinkRichTextAndAnAsset() {
        // As ScanQRCodeActivity opens a scanned link.
        Intent link = new Intent(app, WebActivity.class).putExtra("type", 0).putExtra("url", "http://127.0.0.1/page");
        // Type 0 loads the url extra as given.
        ShadowWebView web = shadowOf(webView(link));
        assertEquals("http://127.0.0.1/page", web.getLastLoadedUrl());

        // As BusinessJoinActivity opens the agreement.
        Intent rich = new Intent(app, WebActivity.class).putExtra("type", 1)
                .putExtra("title", app.getString(R.string.business_join_protocol)).putExtra("richText", "<p>Terms</p>");
        // Type 1 loads the richText extra as HTML data and shows the title extra in the title bar.
        WebActivity richPage = Robolectric.buildActivity(WebActivity.class, rich).setup().get();
        assertEquals("<p>Terms</p>", shadowOf((android.webkit.WebView) richPage.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals(app.getString(R.string.business_join_protocol), text(richPage, R.id.title));

        // Nothing opens an asset page: by its intent, as the manifest declares the screen.
        Intent asset = new Intent(app, WebActivity.class).putExtra("type", WebActivity.TYPE_ASSETS)
                .putExtra("assetsResName", "launcher.html");
        // TYPE_ASSETS loads the named file from the app's assets folder through the android_asset
        // file URL.
        assertEquals("file:///android_asset/launcher.html", shadowOf(webView(asset)).getLastLoadedUrl());
    }

    private static android.webkit.WebView webView(Intent intent) {
        // Builds a WebActivity from the intent and returns its WebView, for checks on what it
        // loaded.
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webView);
    }
}
