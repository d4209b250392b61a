/*
 * Collects a new bank card's details: inflateLayout binds five input rows, a confirm button and a
 * default switch, then forces the card number row to numeric input. registerClickListener hands
 * confirm clicks to the caller but handles taps on the default row itself by flipping the switch.
 * checkInput, the getters and isDefault all read the bound views, so, like every other method
 * here, they need inflateLayout to have run first.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;
import com.suke.widget.SwitchButton;

public class AddBankCardVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.nameInputView)
    InputItemView nameInputView;
    @BindView(R.id.bankInputView)
    InputItemView bankInputView;
    @BindView(R.id.cardNoInputView)
    InputItemView cardNoInputView;
    @BindView(R.id.openBankView)
    InputItemView openBankView;
    @BindView(R.id.addressView)
    InputItemView addressView;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.setDefaultSwitch)
    SwitchButton setDefaultSwitch;
    @BindView(R.id.setDefaultLayout)
    RelativeLayout setDefaultLayout;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_add_bank_card, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind because initWidget uses cardNoInputView, which is null until
        // bound.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
        // The whole row toggles the switch, so the user need not hit the small switch itself; this
        // click is not passed on to the caller's listener.
        setDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultSwitch.setChecked(!setDefaultSwitch.isChecked());
            }
        });
    }

    private void initWidget() {
        // Gives the card number field a numeric keyboard and digit input.
        cardNoInputView.getValueWidget().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Checks fields in form order: name, bank, card number, opening bank, address. The first empty
     * one shows its prompt toast and returns false, so at most one toast appears per call; only
     * emptiness is checked, not format.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(getName())) {
            Helper.showToast(R.string.input_bank_card_name);
            return false;
        }

        if (TextUtils.isEmpty(getBankName())) {
            Helper.showToast(R.string.input_bank_name);
            return false;
        }

        if (TextUtils.isEmpty(getBankCardNo())) {
            Helper.showToast(R.string.input_bank_card_no);
            return false;
        }

        if (TextUtils.isEmpty(getOpenBank())) {
            Helper.showToast(R.string.input_open_bank);
            return false;
        }

        if (TextUtils.isEmpty(getAddress())) {
            Helper.showToast(R.string.input_bank_address);
            return false;
        }

        return true;
    }

    public String getName() {
        return nameInputView.getValue();
    }

    public String getBankName() {
        return bankInputView.getValue();
    }

    public String getBankCardNo() {
        return cardNoInputView.getValue();
    }

    public String getOpenBank() {
        return openBankView.getValue();
    }

    public String getAddress() {
        return addressView.getValue();
    }

    /**
     * Current state of the switch, including flips made by tapping its row.
     */
    public boolean isDefault() {
        return setDefaultSwitch.isChecked();
    }
}
