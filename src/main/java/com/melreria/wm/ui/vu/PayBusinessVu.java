/*
 * Holds the screen where the user enters an amount to pay and taps the pay button. After
 * inflateLayout binds the views, registerClickListener routes the pay tap to the caller. The
 * caller can check the entry with checkValid, which shows a toast for each rejected case, and read
 * it with getMoney.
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

public class PayBusinessVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.rechargeDesc)
    TextView rechargeDesc;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.dataLayout)
    RoundRelativeLayout dataLayout;
    @BindView(R.id.pay)
    TextView pay;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_pay_business,container, false);
        ButterKnife.bind(this, view);

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClick) {
        pay.setOnClickListener(onClick);
    }

    /**
     * Returns true only for a positive number. For example, "12.5" passes, "0" and "-3" fail the
     * sign check, and "abc" makes parseDouble throw, which the catch turns into false.
     */
    public boolean checkValid(){
        if(TextUtils.isEmpty(money.getText())){
            Helper.showToast(Helper.getStr(R.string.please_input_pay_business_money));
            return false;
        }
        try {
            double input = Double.parseDouble(money.getText().toString());
            if(input<=0){
                Helper.showToast(Helper.getStr(R.string.money_should_bigger_zero));
                return false;
            }
        } catch (Exception e) {
            Helper.showToast(R.string.input_correct_money);
            return false;
        }
        return true;
    }

    public String getMoney(){
        // An empty box gives an empty string rather than null. The text is returned as typed, with
        // no parsing or trimming.
        return TextUtils.isEmpty(money.getText()) ? "" : money.getText().toString();
    }
}
