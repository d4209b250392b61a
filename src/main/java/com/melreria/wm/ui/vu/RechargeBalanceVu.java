/*
 * Builds the balance recharge form: an amount field, a next-step button and an optional info line.
 * inflateLayout inflates and binds the views. The owner registers the next-step listener and picks
 * the mode with setType. checkValid reports bad input by toast and returns false, while getMoney
 * hands back the raw text without checking it.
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
import com.melreria.wm.ui.activity.RechargeBalanceActivity;
import com.melreria.wm.ui.view.RoundRelativeLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

public class RechargeBalanceVu implements Vu{
    @BindView(R.id.dataLayout)
    RoundRelativeLayout dataLayout;
    @BindView(R.id.nextStep)
    TextView nextStep;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.rechargeDesc)
    TextView rechargeDesc;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    public View view;

    @Override
    public void init(Context ctx) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_recharge_balance, container, false);
        ButterKnife.bind(this,view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener l) {
        nextStep.setOnClickListener(l);
    }

    // the info line is shown only for type 1
    public void setType(int type){
        // GONE removes the line from layout, so other types leave no blank gap where it sat.
        info.setVisibility(type == RechargeBalanceActivity.T_JTB_RECHARGE  ? View.VISIBLE : View.GONE);
    }

    public boolean checkValid(){
        // Empty input gets its own message before any parse is attempted.
        if(TextUtils.isEmpty(money.getText())){
            Helper.showToast(Helper.getStr(R.string.please_input_recharge_money));
            return false;
        }
        try{
            // Examples: "12.5" passes, "0" or "-3" hit the check below, and "abc" throws and lands
            // in the catch with the input_correct_money toast.
            double m = Double.parseDouble(money.getText().toString());
            if(m <= 0){
                Helper.showToast(Helper.getStr(R.string.money_should_bigger_zero));
                return false;
            }
            return true;
        }catch (Exception ex){
            Helper.showToast(R.string.input_correct_money);
            return false;
        }

    }

    public String getMoney(){
         // Returns the text as typed, or "" when empty; it does no parsing, so validation rests on
         // checkValid.
         return TextUtils.isEmpty(money.getText()) ? "" : money.getText().toString();
    }

    public void setInfo(String desc){
        info.setText(desc);
    }
}
