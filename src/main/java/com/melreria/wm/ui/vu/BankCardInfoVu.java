/*
 * Builds the bank card detail screen. inflateLayout inflates the layout and binds its views;
 * registerClickListener then wires the delete button, and setInfo fills the card header and the
 * input rows from one BankCardInfo. Every other method uses views bound by inflateLayout, so it
 * must run first.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.mode.bean.BankCardInfo;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;
import com.suke.widget.SwitchButton;

public class BankCardInfoVu implements Vu{

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.bankCardLayout)
    RelativeLayout bankCardLayout;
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
    @BindView(R.id.setDefaultSwitch)
    SwitchButton setDefaultSwitch;
    @BindView(R.id.setDefaultLayout)
    RelativeLayout setDefaultLayout;
    @BindView(R.id.del)
    TextView del;

    /**
     * Root of the inflated layout; null until inflateLayout runs.
     */
    public View view;
    @Override
    public void init(final Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_bank_card_info, container, false);
        // Binding fills the annotated fields; without it every later view access would hit null.
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only the delete button goes to the listener; the default switch is reached through
        // getSetDefaultSwitch instead.
        del.setOnClickListener(listener);
    }

    public void setInfo(BankCardInfo bankCardInfo) {
        // A null card leaves every view as it was.
        if (bankCardInfo==null)return;
        name.setText(bankCardInfo.getBank_name());
        // The header shows only the last four digits, e.g. "1234567890123456" becomes "3456"; an
        // empty or null number leaves the previous text.
        if (!TextUtils.isEmpty(bankCardInfo.getBank_card_number()))
        cardNo.setText(bankCardInfo.getBank_card_number().substring(bankCardInfo.getBank_card_number().length()-4));
        nameInputView.setValue(bankCardInfo.getUser_name());
        bankInputView.setValue(bankCardInfo.getBank_name());
        cardNoInputView.setValue(bankCardInfo.getBank_card_number());
        openBankView.setValue(bankCardInfo.getBank_open());
        addressView.setValue(bankCardInfo.getBank_area());
        // The switch is on only when is_default equals 1; any other value turns it off.
        setDefaultSwitch.setChecked(bankCardInfo.getIs_default()==1);
    }
    /**
     * Hands out the switch so the caller can attach its own change listener.
     */
    public SwitchButton getSetDefaultSwitch(){
        return setDefaultSwitch;
    }
}
