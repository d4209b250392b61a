/*
 * Exercises the profile and account screens opened from SettingActivity, then reads the stored
 * state back through Helper after logging in again. Each step taps a view and settles the backend.
 * open chains a settings row to the screen it starts, and toastOf clears earlier toasts so each
 * rule's message is read alone. Verification codes come from BackendServer.lastCode for the phone
 * that asked. The rules test walks each form's checks in order, filling one more field each time
 * so the next check can be reached.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.backend.BackendServer;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.AuthenticationActivity;
import com.melreria.wm.ui.activity.BaseInfoActivity;
import com.melreria.wm.ui.activity.EditPhoneActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.activity.ModifyLoginPwdActivity;
import com.melreria.wm.ui.activity.ModifyNickActivity;
import com.melreria.wm.ui.activity.SettingActivity;
import com.melreria.wm.ui.activity.SettingPayPwdActivity;
import com.melreria.wm.ui.activity.TransferAccountsActivity;
import com.melreria.wm.ui.dialog.ModifySucDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile (head image, nick, phone), the login and pay passwords and the real-name
 * authentication, opened from the settings screen as the mine tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        Backend.start();
        // Camera and storage are granted up front, so picking or taking a photo runs without a
        // permission prompt.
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

    /**
     * Sets the text directly, without a settle; the tap that follows does the settling.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        // Settling after every tap lets the backend answer before the screen is read or the next
        // screen is looked up.
        screen.findViewById(id).performClick();
        Backend.settle();
    }

    /** The settings screen of a logged-in user, as TabMineFragment starts it. */
    static SettingActivity settings(String phone) {
        Backend.login(phone);
        // An explicit intent to SettingActivity, built after login so the screen sees the
        // logged-in user.
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    /** The settings row tapped and the screen it opens. */
    static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        tap(from, row);
        return AccountTest.next(from, type);
    }

    @Test
    public void profileChangesHeadImageAndNickAndEditPhoneAnswersThePhone() {
        String phone = "13720000011";
        BaseInfoActivity profile = open(settings(phone), R.id.baseInfo, BaseInfoActivity.class);
        // The head image row opens a photo dialog; choosing a photo uploads it and toasts success.
        tap(profile, R.id.headerImgLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPhoto).performClick();
        Backend.settle();
        assertEquals(profile.getString(R.string.modify_head_img_suc), ShadowToast.getTextOfLatestToast());

        ModifyNickActivity nick = open(profile, R.id.nick, ModifyNickActivity.class);
        // Before editing, the default nick ends in the phone's last four digits, 0011.
        assertEquals("用户0011", ((TextView) nick.findViewById(R.id.nick)).getText().toString());
        type(nick, R.id.nick, "Melreria");
        tap(nick, R.id.confirm);
        // Confirming saves the nick and finishes the screen.
        assertTrue(nick.isFinishing());
        // Logging in again refreshes what Helper holds, so the saved nick and the uploaded head
        // image path are read as the backend stores them.
        Backend.login(phone);
        assertEquals("Melreria", Helper.getNick());
        assertTrue(Helper.getUserInfo().getHeadImg().contains("/files/"));

        // As ConfirmServiceOrderActivity starts it for the order's contact phone.
        Intent intent = new Intent(profile, EditPhoneActivity.class).putExtra("phone", phone);
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class, intent).setup().get();
        // The phone extra prefills the field.
        assertEquals(phone, ((TextView) edit.findViewById(R.id.phone)).getText().toString());
        type(edit, R.id.phone, "13720000012");
        tap(edit, R.id.confirm);
        // Confirming returns RESULT_OK with the edited number in the phone extra.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("13720000012", shadowOf(edit).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void changeLoginPasswordShowsSuccessDialogAndTheNewPasswordLogsIn() {
        String phone = "13720000013";
        ModifyLoginPwdActivity modify = open(settings(phone), R.id.modifyPwd, ModifyLoginPwdActivity.class);
        tap(modify, R.id.getVerifyCode);
        // The code the backend last sent to this phone is typed back.
        type(modify, R.id.verifyCode, BackendServer.lastCode(phone));
        type(modify, R.id.newPwd, "654321");
        type(modify, R.id.confirmPwd, "654321");
        tap(modify, R.id.confirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Success shows a ModifySucDialog, and its login button leads to LoginActivity.
        assertTrue(dialog instanceof ModifySucDialog && dialog.isShowing());
        dialog.findViewById(R.id.login).performClick();

        LoginActivity login = AccountTest.next(modify, LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "654321");
        // Logging in with the new password succeeds, so Helper holds this phone.
        tap(login, R.id.login);
        assertEquals(phone, Helper.getPhone());
    }

    @Test
    public void setPayPasswordFromOneEntryMarksThePayPasswordSet() {
        String phone = "13720000014";
        SettingPayPwdActivity pay = open(settings(phone), R.id.settingPayPwd, SettingPayPwdActivity.class);
        tap(pay, R.id.getVerifyCode);
        type(pay, R.id.verifyCode, BackendServer.lastCode(phone));
        // Verifying the code moves on to the password entry.
        tap(pay, R.id.verify);
        // Typing six digits into the password view submits it without a confirm tap, and the
        // settle lets the answer arrive.
        type(pay, R.id.psdView, "135790");
        Backend.settle();
        assertEquals(pay.getString(R.string.set_pay_pwd_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        Backend.login(phone);
        // After logging in again, the user info reports that a pay password is set.
        assertTrue(Helper.getUserInfo().isIsPayPwd());
    }

    @Test
    public void realNameAuthenticationIsSubmittedWithBothImagesAndShownAgain() {
        String phone = "13720000015";
        SettingActivity settings = settings(phone);
        AuthenticationActivity auth = open(settings, R.id.authorization, AuthenticationActivity.class);
        type(auth, R.id.realName, "张三");
        type(auth, R.id.idNo, "110101199001011234");
        // The front image is taken first, then the back, each through the photo dialog's
        // take-photo action.
        for (int side : new int[]{R.id.positiveImg, R.id.negativeImg}) {
            tap(auth, side);
            ShadowDialog.getLatestDialog().findViewById(R.id.takePhoto).performClick();
            Backend.settle();
        }
        tap(auth, R.id.save);
        assertEquals(auth.getString(R.string.commit_authentication_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());

        // Reopening the screen from the same settings screen loads the saved name and ID number.
        AuthenticationActivity again = open(settings, R.id.authorization, AuthenticationActivity.class);
        Backend.settle();
        assertEquals("张三", ((TextView) again.findViewById(R.id.realName)).getText().toString());
        assertEquals("110101199001011234", ((TextView) again.findViewById(R.id.idNo)).getText().toString());
    }

    /** Taps the button and returns the toast it shows (null when none). */
    private static String toastOf(Activity screen, int button) {
        // Clearing first means a tap that shows no toast returns null rather than an earlier
        // toast.
        ShadowToast.reset();
        tap(screen, button);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void profileRulesToastTheMissingFieldAndAServiceNeedingRealNameOpensIt() {
        SettingActivity settings = settings("13720000016");
        ModifyNickActivity nick = open(open(settings, R.id.baseInfo, BaseInfoActivity.class), R.id.nick, ModifyNickActivity.class);
        type(nick, R.id.nick, "");
        // An empty nick is refused with the input-nick toast.
        assertEquals(nick.getString(R.string.input_nick), toastOf(nick, R.id.confirm));

        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        type(edit, R.id.phone, "");
        assertEquals(edit.getString(R.string.input_phone_num), toastOf(edit, R.id.confirm));
        // A seven-digit phone is refused as incorrect, and no result is set.
        type(edit, R.id.phone, "1372000");
        assertEquals(edit.getString(R.string.input_correct_phone_num), toastOf(edit, R.id.confirm));
        assertNull(shadowOf(edit).getResultIntent());

        // The login-password checks run in order: code, password, length, match, and last the
        // backend's check of the code.
        ModifyLoginPwdActivity modify = open(settings, R.id.modifyPwd, ModifyLoginPwdActivity.class);
        assertEquals(modify.getString(R.string.hint_input_verify_code), toastOf(modify, R.id.confirm));
        type(modify, R.id.verifyCode, "000000");
        assertEquals(modify.getString(R.string.input_pwd), toastOf(modify, R.id.confirm));
        // Five-character passwords fail the length rule.
        type(modify, R.id.newPwd, "12345");
        type(modify, R.id.confirmPwd, "12345");
        assertEquals(modify.getString(R.string.pwd_length_desc), toastOf(modify, R.id.confirm));
        // Both passwords are six characters but differ, so the match rule fails.
        type(modify, R.id.confirmPwd, "123457");
        type(modify, R.id.newPwd, "123456");
        assertEquals(modify.getString(R.string.pwd_not_equal), toastOf(modify, R.id.confirm));
        type(modify, R.id.confirmPwd, "123456");
        // Only now does the request reach the backend, which refuses the code 000000.
        assertEquals("验证码错误", toastOf(modify, R.id.confirm));

        tap(settings, R.id.settingPayPwd);
        // Destroyed after: the pay screen would hear the EventBus events of another test's.
        ActivityController<SettingPayPwdActivity> pay = Robolectric.buildActivity(SettingPayPwdActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        // Verifying with no code typed toasts the SMS-code prompt.
        assertEquals(settings.getString(R.string.please_input_sm_code), toastOf(pay.get(), R.id.verify));
        pay.destroy();

        AuthenticationActivity auth = open(settings, R.id.authorization, AuthenticationActivity.class);
        assertEquals(auth.getString(R.string.input_real_name), toastOf(auth, R.id.save));
        type(auth, R.id.realName, "李四");
        assertEquals(auth.getString(R.string.input_id_no), toastOf(auth, R.id.save));
        type(auth, R.id.idNo, "110101199001011234");
        // With the name and ID filled, the missing front image is the next refusal.
        assertEquals(auth.getString(R.string.please_upload_id_positive), toastOf(auth, R.id.save));

        // BeanCallback's "verify first" answer: a transfer without real name opens the authentication.
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class).setup().get();
        type(transfer, R.id.money, "1");
        type(transfer, R.id.account, "13800000000");
        // Confirming shows a dialog, and its confirm button sends the transfer.
        tap(transfer, R.id.confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Backend.settle();
        assertTrue(ShadowToast.showedToast(transfer.getString(R.string.please_authentication_first)));
        // The authentication screen is started from the application context, not from the transfer
        // screen, which stays open.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(transfer.isFinishing());
    }
}
