/*
 * Presents the withdraw-balance form and reads back what the user typed. inflateLayout inflates
 * the layout and binds every annotated view, so it must run before registerClickListener or any
 * other method touching the views. The amount field is parsed by getWithdrawMoney and checked
 * against Helper's balance by checkWithdrawMoney, and withdrawAll fills the field with that
 * balance.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class WithdrawBalanceVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.withdrawDesc)
    TextView withdrawDesc;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.withdrawAll)
    TextView withdrawAll;
    @BindView(R.id.dataLayout)
    RoundRelativeLayout dataLayout;
    @BindView(R.id.withdrawToDesc)
    TextView withdrawToDesc;
    @BindView(R.id.weChatAccount)
    TextView weChatAccount;
    @BindView(R.id.weChatArrow)
    ImageView weChatArrow;
    @BindView(R.id.weChatLayout)
    RelativeLayout weChatLayout;
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.aliPayAccount)
    TextView aliPayAccount;
    @BindView(R.id.aliPayArrow)
    ImageView aliPayArrow;
    @BindView(R.id.aliPayLayout)
    RelativeLayout aliPayLayout;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.unionPayAccount)
    TextView unionPayAccount;
    @BindView(R.id.unionPayArrow)
    ImageView unionPayArrow;
    @BindView(R.id.unionPayLayout)
    RelativeLayout unionPayLayout;
    @BindView(R.id.typeLayout)
    RoundRelativeLayout typeLayout;
    @BindView(R.id.nextStep)
    TextView nextStep;

    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_withdraw_balance, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context mContext) {

    }

    /**
     * One shared listener receives clicks from the withdraw-all text, the three account rows and
     * the next-step button, so the caller must tell them apart by the clicked view.
     */
    @Override
    public void registerClickListener(View.OnClickListener listener) {
        withdrawAll.setOnClickListener(listener);
        weChatLayout.setOnClickListener(listener);
        aliPayLayout.setOnClickListener(listener);
        unionPayLayout.setOnClickListener(listener);
        nextStep.setOnClickListener(listener);
    }

    /**
     * 显示全部提现金额
     */
    public void withdrawAll() {
        // Puts the whole balance, formatted by Helper, into the amount field as editable text.
        money.setText(Helper.formatPriceStr(Helper.getBalance()));
    }


    /**
     * 是否是合法的提现金额
     */
    public boolean checkWithdrawMoney() {
        double balance = Helper.getBalance();
        double withdrawMoney = getWithdrawMoney();

        // The balance test runs first: with balance 50, input 80 shows the not-enough toast. Empty
        // or unparsable input becomes 0 and fails the next test instead.
        if (withdrawMoney > balance) {
            Helper.showToast(R.string.balance_not_enough);
            return false;
        }

        if (withdrawMoney <= 0) {
            Helper.showToast(R.string.please_input_withdraw_money);
            return false;
        }

        return true;
    }

    /**
     * 获取提现金额
     */
    public double getWithdrawMoney() {
        double withdrawMoney = 0;

        // An empty field returns 0 without logging; non-numeric text falls through to the parse
        // below.
        if (TextUtils.isEmpty(money.getText())) {
            return 0;
        }

        try {
            withdrawMoney = Double.parseDouble(money.getText().toString());
        } catch (Exception ex) {
            // A parse failure is only logged, leaving the result at 0, so callers see the same
            // value as for an empty field.
            LogUtils.e("转换提现金额异常：" + ex.getMessage());
        }

        return withdrawMoney;
    }


    /**
     * Shows the given card number as the union-pay account text.
     */
    public void setBankCardNo(String bankCardNo){
        unionPayAccount.setText(bankCardNo);
    }
}
