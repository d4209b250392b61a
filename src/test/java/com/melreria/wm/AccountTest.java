/*
 * Runs the account screens end to end under Robolectric: each test builds real activities, types
 * into fields, taps buttons and then checks toasts, dialogs, started intents and the user stored
 * through Helper. tap calls Backend.settle after every click, and next turns the intent a screen
 * just started into a built activity, which is how tests walk from one screen to the next.
 * Verification codes are read back with BackendServer.lastCode for the phone that asked for one.
 */
package com.melreria.wm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.backend.BackendServer;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.ForgetPwdActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.activity.RegisterActivity;
import com.melreria.wm.ui.dialog.RegisterSucDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, the third-party bind-phone form, log in and forgot password, through the screens as a
 * new user meets them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs before each test; the tests below rely on a demo account with password 123456 and
        // user id 10001 being there afterwards.
        Backend.start();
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
     * setText replaces the field's whole content, so typing again over an earlier value leaves
     * only the new text.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * EditText ids work too, since EditText extends TextView; any other view type throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the listener at once; settle follows every click so callers never call it
     * themselves.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Backend.settle();
    }

    /** Builds the screen that the last tap on the given screen started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the started intent, so it can be taken only once; when nothing was started
        // it is null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent's extras reach the new activity; setup runs create, start, postCreate, resume
        // and visible, so views are attached and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Opens the register screen from the login screen and asks for a code for the phone. */
    private static RegisterActivity registerForm(String phone) {
        LoginActivity login = login();
        tap(login, R.id.registerAccount);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.phone, phone);
        tap(register, R.id.getVerifyCode);
        return register;
    }

    @Test
    public void registerShowsSuccessDialogThatOpensLoginWithThePhone() {
        // Each test registers its own phone; a phone that already has an account is refused, as
        // the register rule test shows with the demo phone.
        String phone = "13720000001";
        RegisterActivity register = registerForm(phone);
        type(register, R.id.verifyCode, BackendServer.lastCode(phone));
        type(register, R.id.pwd, "secret1");
        type(register, R.id.confirmPwd, "secret1");
        tap(register, R.id.register);

        // instanceof is false for null, so this fails both when no dialog appeared and when it is
        // not showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RegisterSucDialog && dialog.isShowing());
        // The dialog's OK starts LoginActivity from the register screen, carrying the phone that
        // prefills the login field.
        dialog.findViewById(R.id.ok).performClick();
        LoginActivity login = next(register, LoginActivity.class);
        assertEquals(phone, text(login, R.id.phone));
        type(login, R.id.pwd, "secret1");
        tap(login, R.id.login);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, Helper.getUserInfo().getMobile());
    }

    @Test
    public void bindPhoneFormOfThirdPartyLoginRegistersAndLogsIn() {
        String phone = "13720000002";
        // What LoginActivity.checkUserInfo starts when the WeChat account has no phone yet.
        Intent intent = new Intent(login(), RegisterActivity.class);
        // Type 1 with a source id turns the form into bind mode: the register button reads
        // bind_phone_desc, and no confirm password is typed before it succeeds.
        intent.putExtra(RegisterActivity.THIRD_LOGIN_TYPE, 1);
        intent.putExtra(RegisterActivity.THIRD_SOURCE_ID, "wx-open-id-13720000002");
        RegisterActivity bind = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals(bind.getString(R.string.bind_phone_desc), text(bind, R.id.register));
        type(bind, R.id.phone, phone);
        tap(bind, R.id.getVerifyCode);
        type(bind, R.id.verifyCode, BackendServer.lastCode(phone));
        type(bind, R.id.pwd, "secret2");
        tap(bind, R.id.register);

        assertEquals(HomeActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, Helper.getUserInfo().getMobile());
        // Bind mode finishes its own screen after starting home, where plain register leads back
        // to login instead.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void loginWithPasswordOpensHomeAndThirdPartyButtonsAreRefused() {
        LoginActivity login = login();
        tap(login, R.id.weChat);
        assertEquals(login.getString(R.string.cancel), ShadowToast.getTextOfLatestToast());
        // Cleared between taps so the next assertion reads the QQ tap's toast, not the one left by
        // WeChat.
        ShadowToast.reset();
        tap(login, R.id.qq);
        assertEquals(login.getString(R.string.cancel), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Helper.isLogin());

        type(login, R.id.phone, "13800000000");
        type(login, R.id.pwd, "123456");
        tap(login, R.id.login);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("10001", Helper.getUserId());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        String phone = "13720000003";
        // Logging in gives this phone an account, and cleanUserInfo then logs out so the flow
        // starts from the login screen.
        Backend.login(phone);
        Helper.cleanUserInfo();
        LoginActivity login = login();
        tap(login, R.id.forgetPwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.phone, phone);
        tap(forget, R.id.getVerifyCode);
        type(forget, R.id.verifyCode, BackendServer.lastCode(phone));
        type(forget, R.id.pwd, "newpass");
        tap(forget, R.id.confirm);
        assertEquals(forget.getString(R.string.find_back_pwd_suc_desc), ShadowToast.getTextOfLatestToast());

        login = next(forget, LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "newpass");
        tap(login, R.id.login);
        assertEquals(phone, Helper.getUserInfo().getMobile());
    }

    /** Taps the button and returns the toast it shows (null when none). */
    private static String toastOf(Activity screen, int button) {
        // Reset first so a null result means this tap showed no toast, rather than one left from
        // earlier.
        ShadowToast.reset();
        tap(screen, button);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginRulesToastTheFirstWrongField() {
        LoginActivity login = login();
        assertEquals(login.getString(R.string.input_phone_num), toastOf(login, R.id.login));
        // 1380000000 has ten digits and is refused as incorrect; two lines down the eleventh digit
        // is added and the format check passes.
        type(login, R.id.phone, "1380000000");
        assertEquals(login.getString(R.string.input_correct_phone_num), toastOf(login, R.id.login));
        type(login, R.id.phone, "13800000000");
        assertEquals(login.getString(R.string.input_pwd), toastOf(login, R.id.login));
        type(login, R.id.pwd, "wrong1");
        // These two refusals are checked as literal strings rather than resources: a wrong
        // password for the demo phone and a phone with no account each get their own message.
        assertEquals("密码错误", toastOf(login, R.id.login));
        type(login, R.id.phone, "13729999999");
        assertEquals("该手机号未注册", toastOf(login, R.id.login));
        assertFalse(Helper.isLogin());
    }

    @Test
    public void registerRulesRefuseMissingCodeMismatchWrongCodeAndRepeat() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(register.getString(R.string.input_phone_num), toastOf(register, R.id.getVerifyCode));
        // 137200000 has nine digits, so the format rule refuses it before the code and passwords
        // are looked at.
        type(register, R.id.phone, "137200000");
        assertEquals(register.getString(R.string.input_correct_phone_num), toastOf(register, R.id.register));
        type(register, R.id.phone, "13720000004");
        assertEquals(register.getString(R.string.hint_input_verify_code), toastOf(register, R.id.register));
        type(register, R.id.verifyCode, "000000");
        assertEquals(register.getString(R.string.input_pwd), toastOf(register, R.id.register));
        type(register, R.id.pwd, "secret1");
        type(register, R.id.confirmPwd, "secret2");
        assertEquals(register.getString(R.string.pwd_not_equal), toastOf(register, R.id.register));
        type(register, R.id.confirmPwd, "secret1");
        assertEquals("验证码错误", toastOf(register, R.id.register));
        // The demo user's phone is taken.
        type(register, R.id.phone, "13800000000");
        // Same wrong code as before, yet the taken-phone message wins, so that check comes before
        // the code check.
        assertEquals("该手机号已注册", toastOf(register, R.id.register));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RegisterSucDialog);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // The forgot screen checks the phone first too, then the password, and only then whether
        // the phone has an account.
        assertEquals(forget.getString(R.string.input_phone_num), toastOf(forget, R.id.confirm));
        type(forget, R.id.phone, "13729999999");
        type(forget, R.id.verifyCode, "000000");
        assertEquals(forget.getString(R.string.input_pwd), toastOf(forget, R.id.confirm));
        type(forget, R.id.pwd, "newpass");
        assertEquals("该手机号未注册", toastOf(forget, R.id.confirm));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
