/*
 * Backs the bank card verification form. inflateLayout binds the labels and inputs, and
 * registerClickListener sends taps on the protocol link and the verify button to one listener. The
 * getters and inputValid read the holder name, ID number and phone. inputValid runs its checks in
 * a fixed order and reports only the first failure by toast.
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
import com.melreria.wm.ui.view.TitleBarLayout;

/******** 校验银行卡 ********/
public class VerifyBankCardVu implements Vu {
    /**
     * Private, unlike the view field in the other Vu classes here; callers reach it through
     * getView.
     */
    private View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.bankCardDesc)
    TextView bankCardDesc;
    @BindView(R.id.bankCard)
    EditText bankCard;
    @BindView(R.id.cardNoDesc)
    TextView cardNoDesc;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.cardHolderDesc)
    TextView cardHolderDesc;
    @BindView(R.id.cardHolder)
    EditText cardHolder;
    @BindView(R.id.idNoDesc)
    TextView idNoDesc;
    @BindView(R.id.idNo)
    EditText idNo;
    @BindView(R.id.phoneDesc)
    TextView phoneDesc;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.scanUserProtocol)
    TextView scanUserProtocol;
    @BindView(R.id.verify)
    TextView verify;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_verify_bank_card, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
        // Both views share one listener, so the handler must look at the clicked view to tell the
        // protocol link from the verify button.
        scanUserProtocol.setOnClickListener(onClickListener);
        verify.setOnClickListener(onClickListener);
    }

    /**
     * Empty or null text becomes "", so inputValid can test the result with TextUtils.isEmpty.
     */
    public String getCarHolder(){
        return TextUtils.isEmpty(cardHolder.getText()) ? "" : cardHolder.getText().toString();
    }

    public String getIdNo(){
        return TextUtils.isEmpty(idNo.getText()) ? "" : idNo.getText().toString();
    }

    public String getPhone(){
        return TextUtils.isEmpty(phone.getText()) ? "" : phone.getText().toString();
    }

    /**
     * Checks run in this order: holder name, ID number, phone present, phone length. For example,
     * a filled holder and ID number with a 10-character phone fails at the length check.
     */
    public boolean inputValid(){
        if (TextUtils.isEmpty(getCarHolder())){
            Helper.showToast(R.string.card_holder_name);
            return false;
        }
        if (TextUtils.isEmpty(getIdNo())){
            Helper.showToast(R.string.id_card_no);
            return false;
        }

        if (TextUtils.isEmpty(getPhone())){
            Helper.showToast(R.string.bank_save_phone);
            return false;
        }
        // Counts characters as typed, with no trimming, so spaces count toward the 11; exactly 11
        // characters pass.
        if (getPhone().length() != 11){
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }
        return true;
    }
}
