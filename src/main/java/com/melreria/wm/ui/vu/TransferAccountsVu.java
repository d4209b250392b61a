/*
 * Holds the transfer form. After inflateLayout binds the views, the confirm button gets the
 * caller's click listener. checkValid checks the amount and account entries, and getMoney and
 * getAccount return the raw text. Validation stops at the first failing field and shows one toast
 * for it.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

/******** 转账 ********/
public class TransferAccountsVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.dataLayout)
    RoundRelativeLayout dataLayout;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.accountLayout)
    RoundRelativeLayout accountLayout;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_transfer_account, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
        // Only confirm is wired; the title bar and the other fields get no listener.
        confirm.setOnClickListener(onClickListener);
    }

    /**
     * Returns true only when the amount parses to a number above zero and the account is not
     * empty. For example, "abc" fails at parsing, "0" or "-5" fail the sign check, and "12.5" with
     * an empty account fails the last check.
     */
    public boolean checkValid() {
        if (TextUtils.isEmpty(money.getText())) {
            Helper.showToast(Helper.getStr(R.string.please_input_jtb_num));
            return false;
        }
        try {
            // The local name hides the field, so this.money is needed to reach the EditText.
            double money = Double.parseDouble(this.money.getText().toString());
            if (money <= 0) {
                Helper.showToast( Helper.getStr(R.string.jtb_num_bigger_zero));
                return false;
            }
        } catch (Exception ex) {
            Helper.showToast(R.string.input_correct_jtb_num);
            return false;
        }

        if (TextUtils.isEmpty(account.getText())) {
            Helper.showToast( Helper.getStr(R.string.input_transfer_account));
            return false;
        }

        return true;
    }

    public String getMoney() {
        // Returns "" instead of the raw text when the field is empty, so callers never get null;
        // the value is not trimmed or parsed.
        return TextUtils.isEmpty(money.getText()) ? "" : money.getText().toString();
    }

    public String getAccount() {
        return TextUtils.isEmpty(account.getText()) ? "" : account.getText().toString();
    }
}
