/*
 * Shows the user's balance and four option rows, each an icon with info and description text,
 * separated by dividers. inflateLayout binds the views and writes the current balance taken from
 * Helper.getUserInfo, and registerClickListener then routes taps on the balance and the rows to
 * the owner. refreshBalance can be called again later to show an updated balance, as long as
 * inflateLayout has run.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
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
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 * Balance screen. The balance is shown on inflation, and it and four option rows receive clicks.
 */
public class BalanceVu implements Vu {
    /**
     * The inflated root; null until inflateLayout runs, and returned unchanged by getView.
     */
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.balanceDesc)
    TextView balanceDesc;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.balanceLayout)
    RelativeLayout balanceLayout;
    @BindView(R.id.icon_recharge)
    ImageView iconRecharge;
    @BindView(R.id.rechargeInfo)
    TextView rechargeInfo;
    @BindView(R.id.rechargeDesc)
    TextView rechargeDesc;
    @BindView(R.id.rechargeLayout)
    RelativeLayout rechargeLayout;
    /**
     * Dividers are plain View fields, bound without a type check.
     */
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.icon_withdraw)
    ImageView iconWithdraw;
    @BindView(R.id.withdrawInfo)
    TextView withdrawInfo;
    @BindView(R.id.withdrawDesc)
    TextView withdrawDesc;
    @BindView(R.id.withdrawLayout)
    RelativeLayout withdrawLayout;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.icon_rebate)
    ImageView iconRebate;
    @BindView(R.id.rebateInfo)
    TextView rebateInfo;
    @BindView(R.id.rebateDesc)
    TextView rebateDesc;
    @BindView(R.id.rebateLayout)
    RelativeLayout rebateLayout;
    @BindView(R.id.thirdDivider)
    View thirdDivider;
    @BindView(R.id.icon_jtb)
    ImageView iconJtb;
    @BindView(R.id.jtbInfo)
    TextView jtbInfo;
    @BindView(R.id.jtbDesc)
    TextView jtbDesc;
    @BindView(R.id.jtbLayout)
    RelativeLayout jtbLayout;
    @BindView(R.id.forthDivider)
    View forthDivider;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.activity_balance, parent, false);
        ButterKnife.bind(this, view);
        // Runs after bind because refreshBalance writes into the bound balance view.
        refreshBalance();
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Left empty; all setup happens in inflateLayout.
     */
    @Override
    public void init(Context mContext) {

    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        // The balance and all four rows share one listener, which has to tell them apart by view id.
        balanceLayout.setOnClickListener(clickListener);
        rechargeLayout.setOnClickListener(clickListener);
        withdrawLayout.setOnClickListener(clickListener);
        rebateLayout.setOnClickListener(clickListener);
        jtbLayout.setOnClickListener(clickListener);
    }

    public void refreshBalance(){
        UserInfo userInfo = Helper.getUserInfo();

        // With no user info the balance is formatted from 0.0 rather than left blank; otherwise
        // the stored balance goes through Helper.formatPriceStr.
        balance.setText(Helper.formatPriceStr(userInfo == null ? 0.0 : userInfo.getBalance()));
    }
}
