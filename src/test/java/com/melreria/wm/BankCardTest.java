package com.melreria.wm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melreria.wm.ui.activity.AddBankCardActivity;
import com.melreria.wm.ui.activity.BankCardInfoActivity;
import com.melreria.wm.ui.activity.MyBankCardActivity;
import com.melreria.wm.ui.activity.SettingActivity;
import com.melreria.wm.ui.activity.WithdrawBalanceActivity;
import com.melreria.wm.ui.view.InputItemView;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.melreria.wm.WalletTest.idle;
import static com.melreria.wm.WalletTest.next;
import static com.melreria.wm.WalletTest.shown;
import static com.melreria.wm.WalletTest.tap;
import static com.melreria.wm.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bank cards: added from the list in the settings, shown, made the default, deleted, and picked
 * for a withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /**
     * The form's five inputs in the order the form checks them; add() and the second test index
     * their values and toasts by this order, so both arrays must stay aligned with it.
     */
    private static final int[] FIELDS = {R.id.nameInputView, R.id.bankInputView, R.id.cardNoInputView,
            R.id.openBankView, R.id.addressView};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    @Test
    public void cardsAreAddedMadeDefaultPickedForWithdrawalAndDeleted() {
        Backend.login("13730000020");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        tap(setting, R.id.bindBankCard);
        // The controller is kept so the list can be paused and resumed to show new cards, and
        // destroyed before the withdraw screen opens.
        ActivityController<MyBankCardActivity> controller = Robolectric.buildActivity(MyBankCardActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        MyBankCardActivity cards = controller.get();
        Backend.settle();
        // A fresh phone has no cards yet, so the empty view shows.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.noDataView).getVisibility());

        // The first card is added as the default and the second not, so the withdraw screen can
        // later show the default switching from 1111 to 2222.
        add(cards, true, "张三", "招商银行", "6225880000001111", "科技园支行", "深圳");
        idle();
        add(cards, false, "张三", "建设银行", "6217000000002222", "南山支行", "深圳");
        // Pausing and resuming, then settling, is how the list gets to show the two cards added on
        // the form screens.
        controller.pause().resume();
        Backend.settle();
        RecyclerView list = cards.findViewById(R.id.bankCardView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown(list).contains("2222"));

        // Row 1 holds the second card, 2222, whose default switch is still off.
        BankCardInfoActivity info = row(cards, list, 1, BankCardInfoActivity.class);
        assertEquals("6217000000002222", ((InputItemView) info.findViewById(R.id.cardNoInputView)).getValue());
        SwitchButton setDefault = info.findViewById(R.id.setDefaultSwitch);
        assertFalse(setDefault.isChecked());
        // Checking the switch sends the set-default request; settle waits for its answer and
        // toast.
        setDefault.setChecked(true);
        Backend.settle();
        assertEquals(app.getString(R.string.set_def_bank_card_suc), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        WithdrawBalanceActivity withdraw = Robolectric.buildActivity(WithdrawBalanceActivity.class,
                new Intent(app, WithdrawBalanceActivity.class)).setup().get();
        Backend.settle();
        assertEquals("6217000000002222", text(withdraw, R.id.unionPayAccount));
        tap(withdraw, R.id.unionPayLayout);
        // The same list screen started for a result acts as a picker: tapping row 0 (card 1111)
        // finishes it with RESULT_OK instead of opening details.
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        MyBankCardActivity picker = Robolectric.buildActivity(MyBankCardActivity.class, pick.intent).setup().get();
        Backend.settle();
        RecyclerView pickList = picker.findViewById(R.id.bankCardView);
        pickList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentLayout).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not route the picker's result back by itself, so it is handed to the
        // withdraw screen here.
        shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("6225880000001111", text(withdraw, R.id.unionPayAccount));

        idle();
        tap(setting, R.id.bindBankCard);
        controller = Robolectric.buildActivity(MyBankCardActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
        cards = controller.get();
        Backend.settle();
        list = cards.findViewById(R.id.bankCardView);
        // Row 0 is card 1111; deleting it finishes the detail screen, and after the reload one
        // card is left.
        info = row(cards, list, 0, BankCardInfoActivity.class);
        tap(info, R.id.del);
        assertEquals(app.getString(R.string.del_bank_card_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        controller.pause().resume();
        Backend.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(shown(list).contains("1111"));
    }

    @Test
    public void addingRefusesAnEmptyFieldAndAWrongNumber() {
        Backend.login("13730000021");
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent(app, AddBankCardActivity.class)).setup().get();
        // Each submit reports the first empty field and the loop then fills it, so the i-th tap
        // must show the i-th toast: with all empty it is the name, after the name is filled it is
        // the bank, and so on.
        int[] toasts = {R.string.input_bank_card_name, R.string.input_bank_name, R.string.input_bank_card_no,
                R.string.input_open_bank, R.string.input_bank_address};
        // 6225 is too short for a card number, so once all five fields are filled the submit fails
        // on the number's format and the form stays open.
        String[] values = {"张三", "招商银行", "6225", "科技园支行", "深圳"};
        for (int i = 0; i < FIELDS.length; i++) {
            tap(add, R.id.confirm);
            idle();
            assertEquals(app.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            ((InputItemView) add.findViewById(FIELDS[i])).getValueWidget().setText(values[i]);
        }
        tap(add, R.id.confirm);
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Adds a card from the list's add button, as a user fills the form. */
    private static void add(MyBankCardActivity cards, boolean isDefault, String... values) {
        // The list's operate button starts the add form, which next() builds from the started
        // intent.
        tap(cards, R.id.operate);
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        for (int i = 0; i < FIELDS.length; i++) {
            ((InputItemView) add.findViewById(FIELDS[i])).getValueWidget().setText(values[i]);
        }
        // Only the default card's form taps the default row; the other leaves it unset.
        if (isDefault) {
            add.findViewById(R.id.setDefaultLayout).performClick();
        }
        tap(add, R.id.confirm);
        assertEquals(add.getString(R.string.add_bank_card_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    /**
     * Clicks a row's content area and builds the screen that click started; the row must already
     * be laid out, or findViewHolderForAdapterPosition gives null.
     */
    private static <T extends Activity> T row(Activity from, RecyclerView list, int position, Class<T> type) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contentLayout).performClick();
        return next(from, type);
    }
}
