/*
 * Tests the wallet screens under Robolectric against the backend. Each test logs in its own phone
 * number, so records from different tests never share a user. Balances, JTB and real-name status
 * are edited directly in the backend's store through paid and verified. The screens are then built
 * in the order a user opens them: start builds one from a plain intent, while next builds the
 * activity that the previous screen started. After each click or request the backend is settled,
 * and idle advances the main looper past the app's tap guard before a second tap on the same
 * screen.
 */
package com.melreria.wm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.melreria.wm.backend.BackendServer;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.PayOrderInfo;
import com.melreria.wm.ui.activity.AuthenticationActivity;
import com.melreria.wm.ui.activity.BalanceActivity;
import com.melreria.wm.ui.activity.BalanceDetailActivity;
import com.melreria.wm.ui.activity.BalanceRecordsActivity;
import com.melreria.wm.ui.activity.InviteFriendsActivity;
import com.melreria.wm.ui.activity.JTBActivity;
import com.melreria.wm.ui.activity.JTBConvertActivity;
import com.melreria.wm.ui.activity.JTBDescActivity;
import com.melreria.wm.ui.activity.MyBankCardActivity;
import com.melreria.wm.ui.activity.MyTeamActivity;
import com.melreria.wm.ui.activity.PayActivity;
import com.melreria.wm.ui.activity.PayBusinessActivity;
import com.melreria.wm.ui.activity.RebateActivity;
import com.melreria.wm.ui.activity.RechargeBalanceActivity;
import com.melreria.wm.ui.activity.SettingActivity;
import com.melreria.wm.ui.activity.TransferAccountsActivity;
import com.melreria.wm.ui.activity.WithdrawBalanceActivity;
import com.melreria.wm.ui.dialog.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet: balance and its records, the month's detail, recharge, withdraw, transfer, paying a
 * business, JTB, rebates and the team, each from the screen that opens it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The seeded demo user, the only one here with existing rebate records.
     */
    private static final String DEMO = "13800000000";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    @Test
    public void balanceShowsAndRecordsListAndLoadMore() {
        // Only the latest login is the user that Helper and the screens act for.
        Backend.login("13730000001");
        // A balance recharge of 100, so the screen shows "100.0".
        paid("13730000001", 1, 100);
        BalanceActivity balance = start(BalanceActivity.class);
        assertEquals("100.0", text(balance, R.id.balance));
        // A device language that writes a decimal comma shows the same balance.
        Locale before = Locale.getDefault();
        // Germany writes 100,0 with a comma. The balance text must still read "100.0", and the
        // locale is restored in finally so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("100.0", text(start(BalanceActivity.class), R.id.balance));
        } finally {
            Locale.setDefault(before);
        }
        tap(balance, R.id.operate);
        BalanceRecordsActivity records = next(balance, BalanceRecordsActivity.class);
        String rows = shown(records.findViewById(R.id.contentView));
        assertTrue(rows, rows.contains("余额充值") && rows.contains("+100.0") && rows.contains("余额：100.0"));
        // With a single record there is no further page, so the drag must end in the no-more-data
        // toast.
        pullUp(records.findViewById(R.id.fomRefreshLayout));
        assertEquals(app.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceOpensDetailOfTheMonthPickedInTheDialog() {
        Backend.login("13730000002");
        paid("13730000002", 1, 100);
        // Converting 30 of the balance into JTB books an expense of 30.00 against the income of
        // 100.00 for the current month.
        send(NetHelper.jtbConvert("30"));
        BalanceActivity balance = start(BalanceActivity.class);
        tap(balance, R.id.balanceLayout);
        BalanceDetailActivity detail = next(balance, BalanceDetailActivity.class);
        assertEquals("支出：30.00 收入：100.00", text(detail, R.id.money));
        assertTrue(shown(detail.findViewById(R.id.viewPager)).contains("兑换健康币"));

        tap(detail, R.id.time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A tap at the top-left corner of the year wheel picks the year before the current one, as
        // the assertion below expects. The month stays the current one.
        touch(dialog.findViewById(R.id.yearView), 1, 1);
        dialog.findViewById(R.id.confirm).performClick();
        Backend.settle();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // Calendar.MONTH counts from 0, hence the +1 to match the month shown.
        assertEquals(Helper.formatYearMonthCn(year, Calendar.getInstance().get(Calendar.MONTH) + 1), text(detail, R.id.time));
        // The previous year holds none of this user's records, so both totals drop to zero and the
        // conversion row disappears.
        assertEquals("支出：0.00 收入：0.00", text(detail, R.id.money));
        assertFalse(shown(detail.findViewById(R.id.viewPager)).contains("兑换健康币"));
    }

    @Test
    public void rechargeOfBalanceAndOfJtbReachesPay() {
        Backend.login("13730000003");
        BalanceActivity balance = start(BalanceActivity.class);
        tap(balance, R.id.rechargeLayout);
        RechargeBalanceActivity recharge = next(balance, RechargeBalanceActivity.class);
        // The info line is hidden when recharging the balance, and shown when the same screen is
        // opened to buy JTB.
        assertEquals(View.GONE, recharge.findViewById(R.id.info).getVisibility());
        type(recharge, R.id.money, "50");
        tap(recharge, R.id.nextStep);
        PayOrderInfo order = payOrder(recharge);
        // Only the order handed to PayActivity is checked here; paying itself is not run.
        assertEquals(4, order.getOrderType());
        assertEquals(50.0, Double.parseDouble(order.getMoney()), 0.001);

        // The balance activity is still alive, so it can open the JTB screen after the recharge
        // flow.
        tap(balance, R.id.jtbLayout);
        JTBActivity jtb = next(balance, JTBActivity.class);
        tap(jtb, R.id.buyLayout);
        RechargeBalanceActivity buy = next(jtb, RechargeBalanceActivity.class);
        assertEquals(View.VISIBLE, buy.findViewById(R.id.info).getVisibility());
        assertTrue(text(buy, R.id.info).contains("10"));
        type(buy, R.id.money, "20");
        tap(buy, R.id.nextStep);
        order = payOrder(buy);
        // Opened from JTB, the same recharge screen must produce order type 6 rather than 4.
        assertEquals(6, order.getOrderType());
        assertEquals(20.0, Double.parseDouble(order.getMoney()), 0.001);
    }

    @Test
    public void withdrawToTheDefaultCardTakesTheBalance() {
        Backend.login("13730000004");
        paid("13730000004", 1, 100);
        // The user is marked as having passed the real-name review before withdrawing.
        verified("13730000004");
        // A card added as the default is filled in on the withdraw screen without picking it.
        send(NetHelper.addBankCard("张三", "工商银行", "6222020000004444", "深圳", "科技园支行", true));
        BalanceActivity balance = start(BalanceActivity.class);
        tap(balance, R.id.withdrawLayout);
        WithdrawBalanceActivity withdraw = next(balance, WithdrawBalanceActivity.class);
        assertEquals("6222020000004444", text(withdraw, R.id.unionPayAccount));
        type(withdraw, R.id.money, "40");
        tap(withdraw, R.id.nextStep);
        assertEquals(app.getString(R.string.apply_withdraw_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
        // 100 minus the 40 withdrawn gives 60.0 on a freshly opened balance screen.
        assertEquals("60.0", text(start(BalanceActivity.class), R.id.balance));
    }

    @Test
    public void withdrawToWeChatAsksToBindItFirstAndIsFiledAsWeChat() {
        Backend.login("13730000016");
        paid("13730000016", 1, 50);
        verified("13730000016");
        start(BalanceActivity.class);
        WithdrawBalanceActivity withdraw = start(WithdrawBalanceActivity.class);
        tap(withdraw, R.id.weChatLayout);
        // Without a bound WeChat account, choosing WeChat only toasts and opens SettingActivity.
        assertEquals(app.getString(R.string.please_bind_wechat), ShadowToast.getTextOfLatestToast());
        assertEquals(SettingActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());

        // Binds WeChat for this user, then rebuilds both screens so they see the binding.
        send(NetHelper.bindWxOrAli(1, "wx-13730000016"));
        start(BalanceActivity.class);
        withdraw = start(WithdrawBalanceActivity.class);
        tap(withdraw, R.id.weChatLayout);
        type(withdraw, R.id.money, "20");
        tap(withdraw, R.id.nextStep);
        assertEquals(app.getString(R.string.apply_withdraw_suc), ShadowToast.getTextOfLatestToast());
        // Reads the stored withdrawal of the current user. Type 1 is the value that a WeChat
        // withdrawal is filed with.
        JSONObject filed = (JSONObject) Backend.store("first", "withdrawals", "userId", Helper.getUserId());
        assertEquals(1, filed.getIntValue("type"));
    }

    @Test
    public void transferOfJtbReachesTheOtherAccount() {
        // The recipient logs in first so that its account exists; the sender logs in last and
        // becomes the current user.
        Backend.login("13730000006");
        Backend.login("13730000005");
        paid("13730000005", 2, 100);
        verified("13730000005");
        // The controller is kept so that pause and resume can make the JTB screen reload its count
        // after the transfer screen finishes.
        ActivityController<JTBActivity> controller = Robolectric.buildActivity(JTBActivity.class,
                new Intent(app, JTBActivity.class)).setup();
        JTBActivity jtb = controller.get();
        Backend.settle();
        assertEquals("100", text(jtb, R.id.jtbNum));
        tap(jtb, R.id.soldLayout);
        TransferAccountsActivity transfer = next(jtb, TransferAccountsActivity.class);
        type(transfer, R.id.money, "30");
        type(transfer, R.id.account, "13730000006");
        tap(transfer, R.id.confirm);
        // A transfer is sent only after its confirm dialog is accepted.
        confirmDialog();
        assertTrue(transfer.isFinishing());
        controller.pause().resume();
        Backend.settle();
        // 100 JTB minus the 30 sent leaves 70.
        assertEquals("70", text(jtb, R.id.jtbNum));

        // Switching to the recipient must show the 30 received.
        Backend.login("13730000006");
        assertEquals("30", text(start(JTBActivity.class), R.id.jtbNum));
    }

    @Test
    public void jtbConvertsByOptionAndByAmountAndShowsItsDescription() {
        Backend.login("13730000008");
        paid("13730000008", 1, 100);
        ActivityController<JTBActivity> controller = Robolectric.buildActivity(JTBActivity.class,
                new Intent(app, JTBActivity.class)).setup();
        JTBActivity jtb = controller.get();
        Backend.settle();
        tap(jtb, R.id.convertBalanceLayout);
        JTBConvertActivity convert = next(jtb, JTBConvertActivity.class);
        RecyclerView options = convert.findViewById(R.id.withdrawView);
        // The four conversion options. The one at position 1 turns this user's balance of 100 into
        // the 500 JTB expected below.
        assertEquals(4, options.getAdapter().getItemCount());
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentLayout).performClick();
        tap(convert, R.id.confirmConvert);
        assertEquals(app.getString(R.string.convert_jtb_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(convert.isFinishing());
        controller.pause().resume();
        Backend.settle();
        assertEquals("500", text(jtb, R.id.jtbNum));

        // Passes the tap guard, which would otherwise swallow this second tap on the same layout.
        idle();
        tap(jtb, R.id.convertBalanceLayout);
        convert = next(jtb, JTBConvertActivity.class);
        type(convert, R.id.convertNum, "5");
        tap(convert, R.id.confirmConvert);
        controller.pause().resume();
        Backend.settle();
        // A typed amount of 5 adds 50 JTB, taking 500 to 550.
        assertEquals("550", text(jtb, R.id.jtbNum));

        tap(jtb, R.id.jtbDesc);
        JTBDescActivity desc = next(jtb, JTBDescActivity.class);
        assertTrue(shown(desc.findViewById(R.id.contentView)).contains("什么是健康币"));
    }

    @Test
    public void rebatesListTheUsersBenefits() {
        Backend.login(DEMO);
        BalanceActivity balance = start(BalanceActivity.class);
        tap(balance, R.id.rebateLayout);
        String rows = shown(next(balance, RebateActivity.class).findViewById(R.id.contentView));
        assertTrue(rows, rows.contains("团队订单分润") && rows.contains("+2.5") && rows.contains("推广李四获得奖励"));
    }

    @Test
    public void myTeamShowsBothLevelsAndQrOpensInvite() {
        Backend.login("13730000009");
        // The invite code of user 9 makes user 10 its first-level member. Registering user 11 with
        // user 10's code then makes it a second-level member of user 9.
        register("13730000010", Helper.getUserInfo().getIcode());
        Backend.login("13730000010");
        register("13730000011", Helper.getUserInfo().getIcode());
        Backend.login("13730000009");
        MyTeamActivity team = start(MyTeamActivity.class);
        // One direct invite, and two members in the team across both levels.
        assertEquals("推广人数：1", text(team, R.id.spreadNum));
        assertEquals("团队人数：2", text(team, R.id.teamNum));
        String rows = shown(team.findViewById(R.id.viewPager));
        // Phone numbers are shown with their middle four digits replaced by stars.
        assertTrue(rows, rows.contains("137****0010") && rows.contains("一级"));
        ((android.support.v4.view.ViewPager) team.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        Backend.settle();
        rows = shown(team.findViewById(R.id.viewPager));
        assertTrue(rows, rows.contains("137****0011") && rows.contains("二级"));
        tap(team, R.id.qrCodeImg);
        assertEquals(InviteFriendsActivity.class.getName(),
                shadowOf(team).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- rules ----

    @Test
    public void rechargePayAndTransferRefuseEmptyZeroAndWrongAmounts() {
        Backend.login("13730000012");
        RechargeBalanceActivity recharge = start(RechargeBalanceActivity.class);
        // Each case must be refused with its own toast, and no pay screen may open.
        assertRefused(recharge, R.id.money, R.id.nextStep, "", R.string.please_input_recharge_money);
        assertRefused(recharge, R.id.money, R.id.nextStep, "0", R.string.money_should_bigger_zero);
        assertRefused(recharge, R.id.money, R.id.nextStep, "1.2.3", R.string.input_correct_money);
        assertNull(shadowOf(recharge).getNextStartedActivity());

        Intent business = new Intent(app, PayBusinessActivity.class).putExtra(PayBusinessActivity.ID, "821");
        PayBusinessActivity pay = Robolectric.buildActivity(PayBusinessActivity.class, business).setup().get();
        assertRefused(pay, R.id.money, R.id.pay, "", R.string.please_input_pay_business_money);
        assertRefused(pay, R.id.money, R.id.pay, "-5", R.string.money_should_bigger_zero);
        assertRefused(pay, R.id.money, R.id.pay, "abc", R.string.input_correct_money);

        Intent sell = new Intent(app, TransferAccountsActivity.class).putExtra(TransferAccountsActivity.TYPE, 3);
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class, sell).setup().get();
        assertRefused(transfer, R.id.money, R.id.confirm, "", R.string.please_input_jtb_num);
        assertRefused(transfer, R.id.money, R.id.confirm, "0", R.string.jtb_num_bigger_zero);
        assertRefused(transfer, R.id.money, R.id.confirm, "x", R.string.input_correct_jtb_num);
        // A valid amount with no target account is refused for the account.
        assertRefused(transfer, R.id.money, R.id.confirm, "5", R.string.input_transfer_account);
        // Because every input was refused, no confirmation dialog may have been shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ConfirmDialog);
        }
    }

    @Test
    public void tooLittleOrUnverifiedIsRefused() {
        // User 14 exists to be the target; user 13 is the current user.
        Backend.login("13730000014");
        Backend.login("13730000013");
        // 10 JTB and a balance of 20.
        paid("13730000013", 2, 10);
        paid("13730000013", 1, 20);
        Intent sell = new Intent(app, TransferAccountsActivity.class).putExtra(TransferAccountsActivity.TYPE, 3);
        TransferAccountsActivity transfer = Robolectric.buildActivity(TransferAccountsActivity.class, sell).setup().get();
        // 11 is more than the 10 JTB held, but the first refusal is for the missing real-name
        // check.
        type(transfer, R.id.money, "11");
        type(transfer, R.id.account, "13730000014");
        tap(transfer, R.id.confirm);
        confirmDialog();
        // Not verified yet: the stand-in asks for the real-name check, which the app opens.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // The app starts the real-name screen from its application context, so the intent is read
        // from the app rather than the activity.
        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        verified("13730000013");
        // Passes the tap guard before the retry.
        idle();
        tap(transfer, R.id.confirm);
        confirmDialog();
        // Once the user is verified, the backend refuses for too little JTB and the transfer
        // screen stays open.
        assertEquals("健康币不足", ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.isFinishing());

        JTBConvertActivity convert = start(JTBConvertActivity.class);
        type(convert, R.id.convertNum, "50");
        tap(convert, R.id.confirmConvert);
        // Converting 50 with a balance of 20 is refused with the balance message.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(convert.isFinishing());
    }

    @Test
    public void withdrawNeedsACardAndAnAmountWithinTheBalance() {
        Backend.login("13730000015");
        paid("13730000015", 1, 20);
        start(BalanceActivity.class);
        WithdrawBalanceActivity withdraw = start(WithdrawBalanceActivity.class);
        // Without a card, the tap toasts and opens the card list for a result in select mode.
        tap(withdraw, R.id.nextStep);
        assertEquals(app.getString(R.string.please_select_bank_card), ShadowToast.getTextOfLatestToast());
        Intent picker = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(MyBankCardActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(MyBankCardActivity.T_SELECT, picker.getIntExtra(MyBankCardActivity.TYPE, 0));

        send(NetHelper.addBankCard("李四", "建设银行", "6217000000005555", "深圳", "南山支行", true));
        // Rebuilt after the card is added, so the card is already picked.
        withdraw = start(WithdrawBalanceActivity.class);
        // 20.5 is more than the balance of 20. An empty amount and 0 both fall under the same
        // prompt to enter an amount.
        assertRefused(withdraw, R.id.money, R.id.nextStep, "20.5", R.string.balance_not_enough);
        assertRefused(withdraw, R.id.money, R.id.nextStep, "", R.string.please_input_withdraw_money);
        assertRefused(withdraw, R.id.money, R.id.nextStep, "0", R.string.please_input_withdraw_money);
        assertFalse(withdraw.isFinishing());
    }

    // ---- helpers ----

    private void assertRefused(Activity activity, int field, int button, String value, int toast) {
        // Clearing the toasts makes sure that the toast compared is the one raised by this input.
        // The input is passed as the assertion message so a failure names it.
        ShadowToast.reset();
        type(activity, field, value);
        tap(activity, button);
        idle();
        assertEquals(value, app.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private <T extends Activity> T start(Class<T> type) {
        // A plain intent carries no extras, so each screen runs with its default mode.
        T activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        Backend.settle();
        return activity;
    }

    /** The screen that the activity started last, started with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return activity;
    }

    private static PayOrderInfo payOrder(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("PayActivity not started", intent);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // The pay order travels to PayActivity as a parcelable extra.
        return intent.getParcelableExtra(PayActivity.PAY_ORDER_INFO);
    }

    /**
     * Accepts the latest dialog, which must be showing, then lets its request finish.
     */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        Backend.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Settles after every click, because a click may send a request whose reply updates the
     * screen.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    /** Lets the 500 ms tap guard (setEnable) pass. */
    static void idle() {
        // 600 ms is longer than the 500 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The texts that the view shows, joined. */
    static String shown(View view) {
        // A TextView is added only when shown, each text followed by '|'. Unlike
        // StartApp.printTexts, there is no on-screen check, so pager pages beside the current one
        // are included.
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * A down and an up at the same point and time, which the view treats as a tap there.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A drag upwards past the list's end, as a user asks for more. */
    private static void pullUp(View layout) {
        long now = SystemClock.uptimeMillis();
        // The drag starts one pixel above the layout's bottom edge and moves to y=1, nearly the
        // full height upwards.
        float bottom = layout.getHeight() - 1;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, bottom, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 1, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1, 0));
        Backend.settle();
    }

    static void send(com.lzy.okgo.request.PostRequest<BaseBean> request) {
        // Runs the request with a plain BaseBean callback, which ignores the reply's content, and
        // settles so the backend has applied it.
        request.execute(new BeanCallback<>(BaseBean.class));
        Backend.settle();
    }

    private static void register(String phone, String icode) {
        send(NetHelper.getVerifyCode(phone));
        // The code the backend last issued for this phone completes the registration, with the
        // password hashed by MD5.
        send(NetHelper.register(phone, icode, BackendServer.lastCode(phone), EncryptUtils.encryptMD5ToString("123456")));
    }

    /**
     * Simulated from test code, as the stand-in never does it: a paid recharge of the balance
     * (kind 1) or of JTB (kind 2), booked as the payment notice would book it.
     */
    static void paid(String phone, int kind, int amount) {
        // Edits the user row in the backend store directly, so every later read sees the new
        // amount.
        JSONObject user = (JSONObject) Backend.store("first", "users", "mobile", phone);
        String key = kind == 2 ? "jtbprice" : "balance";
        double now = user.getDoubleValue(key) + amount;
        // JTB is stored as an int and the balance as a double; for example 10 JTB plus 100 is
        // stored as 110.
        user.put(key, kind == 2 ? (Object) (int) now : (Object) now);
        // Books the matching record: user id, kind, amount, new total, nickname and the record's
        // label, which the records and detail lists show.
        Backend.store("moneyRecord", user.getString("Id"), kind, (double) amount, now, user.getString("NickName"),
                kind == 2 ? "健康币充值" : "余额充值");
    }

    /** Simulated from test code, as the stand-in never does it: the real-name review passed. */
    static void verified(String phone) {
        JSONObject real = new JSONObject();
        // Status 1 under "real" is the state these tests treat as verified.
        real.put("status", 1);
        ((JSONObject) Backend.store("first", "users", "mobile", phone)).put("real", real);
    }
}
